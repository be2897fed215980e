package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Registries: items, and the vanilla sound events the game's bootstrap registers. */
public final class class_7923 {
    /**
     * These registries never freeze, unlike Minecraft's, which reject new entries once frozen
     * after bootstrap.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3414> field_41172 = new class_2378<>();

    static {
        // Only these sound ids exist, a small share of Minecraft's.
        for (String id : List.of("entity.pig.ambient", "entity.cow.ambient", "entity.chicken.ambient",
                "entity.sheep.ambient", "entity.wolf.ambient", "entity.wolf.growl", "entity.cat.ambient",
                "entity.villager.ambient", "entity.zombie.ambient", "entity.skeleton.ambient", "entity.creeper.primed",
                "entity.enderman.ambient", "entity.bat.ambient", "entity.spider.ambient", "entity.slime.jump",
                "entity.magma_cube.jump", "entity.silverfish.ambient", "entity.endermite.ambient",
                "entity.witch.ambient", "entity.blaze.ambient", "entity.ghast.ambient", "entity.horse.ambient",
                "entity.donkey.ambient", "entity.mule.ambient", "entity.puffer_fish.ambient",
                "entity.tropical_fish.ambient", "entity.squid.ambient", "entity.glow_squid.ambient",
                "entity.dolphin.ambient", "entity.turtle.ambient_land", "entity.polar_bear.ambient",
                "entity.panda.ambient", "entity.parrot.ambient", "entity.fox.ambient", "entity.bee.loop",
                "entity.wandering_trader.ambient", "entity.player.burp", "entity.lightning_bolt.thunder",
                "weather.rain", "block.water.ambient", "block.lava.ambient", "block.fire.ambient", "ambient.cave")) {
            class_2960 key = class_2960.method_12829(id);
            class_2378.method_10230(field_41172, key, new class_3414(key));
        }
    }
}
