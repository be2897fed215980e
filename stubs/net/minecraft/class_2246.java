/*
 * Only these seven blocks exist, each with one fixed light level, while Minecraft's Blocks holds
 * many more.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Blocks: the few the mod and the host use, with the light each gives. */
public final class class_2246 {
    public static final Map<String, class_2248> BY_NAME = new HashMap<>();
    public static final class_2248 field_10124 = register("air", 0);
    public static final class_2248 field_10340 = register("stone", 0);
    public static final class_2248 field_10382 = register("water", 0);
    public static final class_2248 field_10164 = register("lava", 15);
    public static final class_2248 field_10036 = register("fire", 15);
    public static final class_2248 field_22089 = register("soul_fire", 10);
    public static final class_2248 field_10336 = register("torch", 14);

    private static class_2248 register(String name, int luminance) {
        class_2248 block = new class_2248(luminance);
        BY_NAME.put(name, block);
        return block;
    }
}
