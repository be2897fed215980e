/*
 * Each type registers itself by bare name in BY_NAME and carries a fixed animal flag, which Server
 * uses to choose what to build; the game's EntityType has neither and finds types through its
 * registry by namespaced id.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's EntityType: one constant per type, with its name and whether the game makes it an animal. */
public final class class_1299 {
    public static final Map<String, class_1299> BY_NAME = new HashMap<>();
    public static final class_1299 field_6093 = new class_1299("pig", true);
    public static final class_1299 field_6085 = new class_1299("cow", true);
    public static final class_1299 field_6132 = new class_1299("chicken", true);
    public static final class_1299 field_6115 = new class_1299("sheep", true);
    public static final class_1299 field_6055 = new class_1299("wolf", true);
    public static final class_1299 field_16281 = new class_1299("cat", true);
    public static final class_1299 field_6077 = new class_1299("villager", false);
    public static final class_1299 field_6051 = new class_1299("zombie", false);
    public static final class_1299 field_6137 = new class_1299("skeleton", false);
    public static final class_1299 field_6046 = new class_1299("creeper", false);
    public static final class_1299 field_6091 = new class_1299("enderman", false);
    public static final class_1299 field_6108 = new class_1299("bat", false);
    public static final class_1299 field_6079 = new class_1299("spider", false);
    public static final class_1299 field_6084 = new class_1299("cave_spider", false);
    public static final class_1299 field_6069 = new class_1299("slime", false);
    public static final class_1299 field_6102 = new class_1299("magma_cube", false);
    public static final class_1299 field_6125 = new class_1299("silverfish", false);
    public static final class_1299 field_6128 = new class_1299("endermite", false);
    public static final class_1299 field_6145 = new class_1299("witch", false);
    public static final class_1299 field_6099 = new class_1299("blaze", false);
    public static final class_1299 field_6107 = new class_1299("ghast", false);
    public static final class_1299 field_6139 = new class_1299("horse", true);
    public static final class_1299 field_6067 = new class_1299("donkey", true);
    public static final class_1299 field_6057 = new class_1299("mule", true);
    public static final class_1299 field_6062 = new class_1299("pufferfish", false);
    public static final class_1299 field_6111 = new class_1299("tropical_fish", false);
    public static final class_1299 field_6114 = new class_1299("squid", false);
    public static final class_1299 field_28402 = new class_1299("glow_squid", false);
    public static final class_1299 field_6087 = new class_1299("dolphin", false);
    public static final class_1299 field_6113 = new class_1299("turtle", true);
    public static final class_1299 field_6042 = new class_1299("polar_bear", true);
    public static final class_1299 field_6146 = new class_1299("panda", true);
    public static final class_1299 field_6104 = new class_1299("parrot", true);
    public static final class_1299 field_17943 = new class_1299("fox", true);
    public static final class_1299 field_20346 = new class_1299("bee", true);
    public static final class_1299 field_17713 = new class_1299("wandering_trader", false);
    public static final class_1299 field_6097 = new class_1299("player", false);
    public static final class_1299 field_6140 = new class_1299("rabbit", true);

    public final String name;
    public final boolean animal;

    private class_1299(String name, boolean animal) {
        this.name = name;
        this.animal = animal;
        BY_NAME.put(name, this);
    }
}
