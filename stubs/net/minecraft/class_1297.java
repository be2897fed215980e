package net.minecraft;

/** Stand-in for Minecraft's Entity: a type and a position in a world, which it joins when made. */
public class class_1297 {
    private final class_1299 type;
    public final class_1937 world;
    public double x, y, z;

    public class_1297(class_1299 type, class_1937 world, double x, double y, double z) {
        this.type = type;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        world.entities.add(this);
    }

    /** getType */
    public class_1299 method_5864() {
        return type;
    }

    /** getPos */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    /** getBlockPos: the floored position */
    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }
}
