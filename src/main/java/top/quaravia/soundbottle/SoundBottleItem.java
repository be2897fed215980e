/*
 * Captures a nearby sound into a bottle. On server-side use, captureSound looks for the closest
 * entity that hasSound accepts within 10 blocks, and only if there is none tests the surroundings
 * in a fixed order. Either path builds a full bottle through createFullBottle, whose NBT tags
 * FullSoundBottleItem reads back later. getEntitySoundKey and getEntitySoundNameKey map entity
 * types to a sound id and a translation key. On success, use gives the player the full bottle and
 * returns the held stack one smaller; on failure, the held stack comes back unchanged and the
 * player sees a no-sound message.
 */
package top.quaravia.soundbottle;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class SoundBottleItem extends class_1792 {
    public SoundBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Capture, inventory changes and messages happen only on the server; the client path at
        // the end reports success with the stack untouched.
        if (!world.field_9236) { // 服务器端
            // 消耗1个空瓶子
            class_1799 resultStack = stack.method_7972();
            resultStack.method_7934(1);

            class_1271<class_1799> result = captureSound(world, user, stack);
            // Success is signalled by the result type, and the full bottle travels as the result
            // value.
            if (result.method_5467().method_23665()) {
                // 成功捕获声音，给予满瓶子
                if (!user.method_31548().method_7394(result.method_5466())) {
                    user.method_7328(result.method_5466(), false);
                }
                // The decremented copy is returned as the held stack, which is how exactly one
                // empty bottle is used up per capture.
                return class_1271.method_22427(resultStack); // 消耗1个空瓶子
            } else {
                // 未找到可捕获的声音，不消耗空瓶子
                return class_1271.method_22430(stack);
            }
        }

        return class_1271.method_22427(stack);
    }

    private class_1271<class_1799> captureSound(class_1937 world, class_1657 player, class_1799 stack) {
        // 首先尝试捕获生物声音
        double searchRadius = 10.0;
        // The search box is a cube of side 20 centred on the player; the squared-distance test
        // below trims it to a sphere of radius 10.
        class_243 playerPos = player.method_19538();
        class_238 searchBox = new class_238(
                playerPos.method_10216() - searchRadius, playerPos.method_10214() - searchRadius, playerPos.method_10215() - searchRadius,
                playerPos.method_10216() + searchRadius, playerPos.method_10214() + searchRadius, playerPos.method_10215() + searchRadius
        );

        // The user is passed as the excluded entity, so players never capture themselves.
        List<class_1297> entities = world.method_8335(player, searchBox);
        class_1297 nearestEntity = null;
        // Starting at the largest double means the first accepted entity always becomes the
        // nearest so far.
        double minDistance = Double.MAX_VALUE;

        for (class_1297 entity : entities) {
            if (hasSound(entity)) {
                double distance = player.method_5858(entity);
                // Distance is squared, so it is compared with 10 * 10 = 100. An entity offset by
                // (6, 6, 6) lies inside the box, but at 108 it is skipped. The strict less-than
                // keeps the earlier entity when two are tied.
                if (distance < minDistance && distance <= searchRadius * searchRadius) {
                    minDistance = distance;
                    nearestEntity = entity;
                }
            }
        }

        // Once an entity is picked, environment sounds are not tried.
        if (nearestEntity != null) {
            return captureEntitySound(player, nearestEntity);
        } else {
            // 如果没有找到生物，尝试捕获环境声音
            return captureEnvironmentSound(world, player);
        }
    }

    /**
     * Any class_1429 with a mapped sound key passes, plus the listed types. Keep this list in step
     * with getEntitySoundKey: a listed type missing there makes the capture fail instead of falling
     * back to the surroundings.
     */
    private boolean hasSound(class_1297 entity) {
        // A class_1429 instance passes only through the mapping: a pig passes because
        // getEntitySoundKey returns entity.pig.ambient, while each listed type passes by type
        // alone.
        return (entity instanceof class_1429 && getEntitySoundKey(entity) != null) ||
                entity.method_5864() == class_1299.field_6077 || // 村民
                entity.method_5864() == class_1299.field_6051 || // 僵尸
                // 其他带声音的实体
                entity.method_5864() == class_1299.field_6137 ||   // 骷髅
                entity.method_5864() == class_1299.field_6046 ||   // 苦力怕
                entity.method_5864() == class_1299.field_6091 ||   // 末影人
                entity.method_5864() == class_1299.field_6055 ||   // 狼
                entity.method_5864() == class_1299.field_16281 ||  // 猫
                entity.method_5864() == class_1299.field_6108 ||   // 蝙蝠
                entity.method_5864() == class_1299.field_6079 ||   // 蜘蛛
                entity.method_5864() == class_1299.field_6084 ||   // 洞穴蜘蛛
                entity.method_5864() == class_1299.field_6069 ||   // 史莱姆
                entity.method_5864() == class_1299.field_6102 ||   // 岩浆怪
                entity.method_5864() == class_1299.field_6125 ||   // 蠹虫
                entity.method_5864() == class_1299.field_6128 ||   // 末影螨
                entity.method_5864() == class_1299.field_6145 ||   // 女巫
                entity.method_5864() == class_1299.field_6099 ||   // 烈焰人
                entity.method_5864() == class_1299.field_6107 ||   // 恶魂
                entity.method_5864() == class_1299.field_6139 ||   // 马
                entity.method_5864() == class_1299.field_6067 ||   // 驴
                entity.method_5864() == class_1299.field_6057 ||   // 骡
                entity.method_5864() == class_1299.field_6062 ||   // 河豚
                entity.method_5864() == class_1299.field_6111 ||   // 热带鱼
                entity.method_5864() == class_1299.field_6114 ||   // 鱿鱼
                entity.method_5864() == class_1299.field_28402 ||  // 发光鱿鱼
                entity.method_5864() == class_1299.field_6087 ||   // 海豚
                entity.method_5864() == class_1299.field_6113 ||   // 海龟
                entity.method_5864() == class_1299.field_6042 ||   // 北极熊
                entity.method_5864() == class_1299.field_6146 ||   // 熊猫
                entity.method_5864() == class_1299.field_6104 ||   // 鹦鹉
                entity.method_5864() == class_1299.field_17943 ||  // 狐狸
                entity.method_5864() == class_1299.field_20346 ||  // 蜜蜂
                entity.method_5864() == class_1299.field_17713;    // 流浪商人
    }

    private class_1271<class_1799> captureEntitySound(class_1657 player, class_1297 entity) {
        String soundKey = getEntitySoundKey(entity);
        String soundNameKey = getEntitySoundNameKey(entity);

        // Both keys are needed: FullSoundBottleItem plays the sound id, and its messages and
        // tooltip show the translation key.
        if (soundKey != null && soundNameKey != null) {
            // The type "entity" means that a failed lookup on release falls back to the pig sound,
            // and the tooltip shows soundbottle.type.entity.
            class_1799 fullBottle = createFullBottle(soundKey, soundNameKey, "entity");

            player.method_7353(class_2561.method_43469("soundbottle.captured",
                    class_2561.method_43471(soundNameKey)), true);

            return class_1271.method_22427(fullBottle);
        } else {
            player.method_7353(class_2561.method_43471("soundbottle.no_sound"), true);
            // The failure result carries a new empty bottle, but use ignores the value on failure
            // and returns the held stack instead.
            return class_1271.method_22430(new class_1799(SoundBottleMod.EMPTY_SOUND_BOTTLE));
        }
    }

    private class_1271<class_1799> captureEnvironmentSound(class_1937 world, class_1657 player) {
        // The branches are tried in order and the first match wins, so a player submerged in water
        // next to lava captures water, not lava.
        String soundKey = null;
        String soundNameKey = null;

        // 根据环境检测可用的声音
        if (world.method_8419() && !world.method_8546() && world.method_8311(player.method_24515())) {
            // 下雨声音
            soundKey = "weather.rain";
            // Rain needs rain without thunder and open sky at the player's block; excluding
            // thunder here sends a storm under open sky to the thunder branch instead.
            soundNameKey = "soundbottle.sound.rain";
        } else if (world.method_8546() && world.method_8311(player.method_24515())) {
            // 雷雨声音
            soundKey = "entity.lightning_bolt.thunder";
            // Thunder also needs open sky; under a roof during a storm neither weather branch
            // matches, and the later checks decide.
            soundNameKey = "soundbottle.sound.thunder";
        } else if (player.method_5869()) {
            // 水中声音
            soundKey = "block.water.ambient";
            soundNameKey = "soundbottle.sound.water";
        } else if (isNearLava(world, player)) {
            // 岩浆附近
            soundKey = "block.lava.ambient";
            soundNameKey = "soundbottle.sound.lava";
        } else if (isNearFire(world, player)) {
            // 火焰附近
            soundKey = "block.fire.ambient";
            soundNameKey = "soundbottle.sound.fire";
        } else if (isInDeepCave(world, player)) {
            // 深洞环境
            soundKey = "ambient.cave";
            // The cave sound is reached only when none of the weather, water, lava or fire checks
            // matched.
            soundNameKey = "soundbottle.sound.cave";
        }

        // Every branch sets both keys together, so they are null only when no branch matched.
        if (soundKey != null && soundNameKey != null) {
            class_1799 fullBottle = createFullBottle(soundKey, soundNameKey, "environment");

            player.method_7353(class_2561.method_43469("soundbottle.captured",
                    class_2561.method_43471(soundNameKey)), true);

            return class_1271.method_22427(fullBottle);
        } else {
            player.method_7353(class_2561.method_43471("soundbottle.no_sound"), true);
            return class_1271.method_22430(new class_1799(SoundBottleMod.EMPTY_SOUND_BOTTLE));
        }
    }

    /**
     * Scans an 11 × 7 × 11 box, 847 block positions at ±5 horizontally and ±3 vertically around
     * the player's block, and returns at the first lava block.
     */
    private boolean isNearLava(class_1937 world, class_1657 player) {
        // 检查玩家附近是否有岩浆
        class_2338 pos = player.method_24515();
        for (int x = -5; x <= 5; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -5; z <= 5; z++) {
                    if (world.method_8320(pos.method_10069(x, y, z)).method_26204() == class_2246.field_10164) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same 847-position box as isNearLava, matching either fire or soul fire, and returns
     * at the first hit.
     */
    private boolean isNearFire(class_1937 world, class_1657 player) {
        // 检查玩家附近是否有火焰或灵魂火焰
        class_2338 pos = player.method_24515();
        for (int x = -5; x <= 5; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -5; z <= 5; z++) {
                    if (world.method_8320(pos.method_10069(x, y, z)).method_26204() == class_2246.field_10036 ||
                            world.method_8320(pos.method_10069(x, y, z)).method_26204() == class_2246.field_22089) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isInDeepCave(class_1937 world, class_1657 player) {
        // 检查是否在深洞环境中（Y<30、没有天空可见且光照低于8）
        class_2338 pos = player.method_24515();
        // All three conditions must hold. The player must be below y 30, where the check is strict
        // so y 30 itself fails; no sky may be visible from the block; and the light level must be
        // under 8. Standing at y 20 under stone with light 5 passes, while the same spot lit to 14
        // fails.
        return pos.method_10264() < 30 && !world.method_8311(pos) &&
                world.method_22339(pos) < 8;
    }

    /**
     * Builds a new full bottle whose NBT holds the three strings FullSoundBottleItem reads: the
     * sound id, the translation key, and "entity" or "environment". Setting the compound replaces
     * any tag the new stack had.
     */
    private class_1799 createFullBottle(String soundKey, String soundNameKey, String soundType) {
        class_1799 fullBottle = new class_1799(SoundBottleMod.FULL_SOUND_BOTTLE);
        class_2487 nbt = new class_2487();
        nbt.method_10582("CapturedSound", soundKey);
        nbt.method_10582("CapturedSoundNameKey", soundNameKey);
        nbt.method_10582("SoundType", soundType);
        fullBottle.method_7980(nbt);
        return fullBottle;
    }

    /**
     * Checks types in order and returns null for unmapped ones, and that null makes hasSound
     * reject class_1429 instances of those types. Spider and cave spider share one sound. Creepers
     * use their primed sound, slimes and magma cubes their jump sound, and bees their loop.
     */
    private String getEntitySoundKey(class_1297 entity) {
        if (entity.method_5864() == class_1299.field_6093) return "entity.pig.ambient";
        if (entity.method_5864() == class_1299.field_6085) return "entity.cow.ambient";
        if (entity.method_5864() == class_1299.field_6132) return "entity.chicken.ambient";
        if (entity.method_5864() == class_1299.field_6115) return "entity.sheep.ambient";
        // A wolf whose method_6181 returns true gets the ambient sound and any other wolf the
        // growl; the return after the instanceof covers a wolf-typed entity that is not a
        // class_1493.
        if (entity.method_5864() == class_1299.field_6055) {
            if (entity instanceof class_1493 wolf) {
                return wolf.method_6181() ? "entity.wolf.ambient" : "entity.wolf.growl";
            }
            return "entity.wolf.ambient";
        }
        if (entity.method_5864() == class_1299.field_16281) return "entity.cat.ambient";
        if (entity.method_5864() == class_1299.field_6077) return "entity.villager.ambient";
        if (entity.method_5864() == class_1299.field_6051) return "entity.zombie.ambient";
        if (entity.method_5864() == class_1299.field_6137) return "entity.skeleton.ambient";
        if (entity.method_5864() == class_1299.field_6046) return "entity.creeper.primed";
        if (entity.method_5864() == class_1299.field_6091) return "entity.enderman.ambient";
        if (entity.method_5864() == class_1299.field_6108) return "entity.bat.ambient";
        if (entity.method_5864() == class_1299.field_6079) return "entity.spider.ambient";
        if (entity.method_5864() == class_1299.field_6084) return "entity.spider.ambient";
        if (entity.method_5864() == class_1299.field_6069) return "entity.slime.jump";
        if (entity.method_5864() == class_1299.field_6102) return "entity.magma_cube.jump";
        if (entity.method_5864() == class_1299.field_6125) return "entity.silverfish.ambient";
        if (entity.method_5864() == class_1299.field_6128) return "entity.endermite.ambient";
        if (entity.method_5864() == class_1299.field_6145) return "entity.witch.ambient";
        if (entity.method_5864() == class_1299.field_6099) return "entity.blaze.ambient";
        if (entity.method_5864() == class_1299.field_6107) return "entity.ghast.ambient";
        if (entity.method_5864() == class_1299.field_6139) return "entity.horse.ambient";
        if (entity.method_5864() == class_1299.field_6067) return "entity.donkey.ambient";
        if (entity.method_5864() == class_1299.field_6057) return "entity.mule.ambient";
        if (entity.method_5864() == class_1299.field_6062) return "entity.puffer_fish.ambient";
        if (entity.method_5864() == class_1299.field_6111) return "entity.tropical_fish.ambient";
        if (entity.method_5864() == class_1299.field_6114) return "entity.squid.ambient";
        if (entity.method_5864() == class_1299.field_28402) return "entity.glow_squid.ambient";
        if (entity.method_5864() == class_1299.field_6087) return "entity.dolphin.ambient";
        if (entity.method_5864() == class_1299.field_6113) return "entity.turtle.ambient_land";
        if (entity.method_5864() == class_1299.field_6042) return "entity.polar_bear.ambient";
        if (entity.method_5864() == class_1299.field_6146) return "entity.panda.ambient";
        if (entity.method_5864() == class_1299.field_6104) return "entity.parrot.ambient";
        if (entity.method_5864() == class_1299.field_17943) return "entity.fox.ambient";
        if (entity.method_5864() == class_1299.field_20346) return "entity.bee.loop";
        if (entity.method_5864() == class_1299.field_17713) return "entity.wandering_trader.ambient";
        if (entity.method_5864() == class_1299.field_6097) return "entity.player.burp";
        return null;
    }

    /**
     * Covers exactly the same types as getEntitySoundKey, so captureEntitySound gets both keys or
     * neither. The wolf name stays the same whichever sound was picked, and spider and cave spider
     * get separate names despite sharing a sound.
     */
    private String getEntitySoundNameKey(class_1297 entity) {
        if (entity.method_5864() == class_1299.field_6093) return "soundbottle.sound.pig";
        if (entity.method_5864() == class_1299.field_6085) return "soundbottle.sound.cow";
        if (entity.method_5864() == class_1299.field_6132) return "soundbottle.sound.chicken";
        if (entity.method_5864() == class_1299.field_6115) return "soundbottle.sound.sheep";
        if (entity.method_5864() == class_1299.field_6055) return "soundbottle.sound.wolf";
        if (entity.method_5864() == class_1299.field_16281) return "soundbottle.sound.cat";
        if (entity.method_5864() == class_1299.field_6077) return "soundbottle.sound.villager";
        if (entity.method_5864() == class_1299.field_6051) return "soundbottle.sound.zombie";
        if (entity.method_5864() == class_1299.field_6137) return "soundbottle.sound.skeleton";
        if (entity.method_5864() == class_1299.field_6046) return "soundbottle.sound.creeper";
        if (entity.method_5864() == class_1299.field_6091) return "soundbottle.sound.enderman";
        if (entity.method_5864() == class_1299.field_6108) return "soundbottle.sound.bat";
        if (entity.method_5864() == class_1299.field_6079) return "soundbottle.sound.spider";
        if (entity.method_5864() == class_1299.field_6084) return "soundbottle.sound.cave_spider";
        if (entity.method_5864() == class_1299.field_6069) return "soundbottle.sound.slime";
        if (entity.method_5864() == class_1299.field_6102) return "soundbottle.sound.magma_cube";
        if (entity.method_5864() == class_1299.field_6125) return "soundbottle.sound.silverfish";
        if (entity.method_5864() == class_1299.field_6128) return "soundbottle.sound.endermite";
        if (entity.method_5864() == class_1299.field_6145) return "soundbottle.sound.witch";
        if (entity.method_5864() == class_1299.field_6099) return "soundbottle.sound.blaze";
        if (entity.method_5864() == class_1299.field_6107) return "soundbottle.sound.ghast";
        if (entity.method_5864() == class_1299.field_6139) return "soundbottle.sound.horse";
        if (entity.method_5864() == class_1299.field_6067) return "soundbottle.sound.donkey";
        if (entity.method_5864() == class_1299.field_6057) return "soundbottle.sound.mule";
        if (entity.method_5864() == class_1299.field_6062) return "soundbottle.sound.pufferfish";
        if (entity.method_5864() == class_1299.field_6111) return "soundbottle.sound.tropical_fish";
        if (entity.method_5864() == class_1299.field_6114) return "soundbottle.sound.squid";
        if (entity.method_5864() == class_1299.field_28402) return "soundbottle.sound.glow_squid";
        if (entity.method_5864() == class_1299.field_6087) return "soundbottle.sound.dolphin";
        if (entity.method_5864() == class_1299.field_6113) return "soundbottle.sound.turtle";
        if (entity.method_5864() == class_1299.field_6042) return "soundbottle.sound.polar_bear";
        if (entity.method_5864() == class_1299.field_6146) return "soundbottle.sound.panda";
        if (entity.method_5864() == class_1299.field_6104) return "soundbottle.sound.parrot";
        if (entity.method_5864() == class_1299.field_17943) return "soundbottle.sound.fox";
        if (entity.method_5864() == class_1299.field_20346) return "soundbottle.sound.bee";
        if (entity.method_5864() == class_1299.field_17713) return "soundbottle.sound.wandering_trader";
        if (entity.method_5864() == class_1299.field_6097) return "soundbottle.sound.player";
        return null;
    }
}
