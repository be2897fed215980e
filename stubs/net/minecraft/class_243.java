package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public record class_243(double x, double y, double z) {
    /** getX */
    public double method_10216() {
        return x;
    }

    /** getY */
    public double method_10214() {
        return y;
    }

    /** getZ */
    public double method_10215() {
        return z;
    }
}
