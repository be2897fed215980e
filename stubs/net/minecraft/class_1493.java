/*
 * Tamed is fixed when the wolf is made, whereas the game's wolf can be tamed later.
 */
package net.minecraft;

/** Stand-in for Minecraft's WolfEntity. */
public class class_1493 extends class_1429 {
    private final boolean tamed;

    public class_1493(class_1937 world, double x, double y, double z, boolean tamed) {
        super(class_1299.field_6055, world, x, y, z);
        this.tamed = tamed;
    }

    /** isTamed */
    public boolean method_6181() {
        return tamed;
    }
}
