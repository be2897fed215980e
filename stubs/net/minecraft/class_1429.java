/*
 * Adds nothing to the entity it extends, unlike the game's AnimalEntity with its breeding state.
 */
package net.minecraft;

/** Stand-in for Minecraft's AnimalEntity. */
public class class_1429 extends class_1297 {
    public class_1429(class_1299 type, class_1937 world, double x, double y, double z) {
        super(type, world, x, y, z);
    }
}
