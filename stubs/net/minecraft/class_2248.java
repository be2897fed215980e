package net.minecraft;

/** Stand-in for Minecraft's Block: the light it gives, and its one state. */
public class class_2248 {
    public final int luminance;
    public final class_2680 state = new class_2680(this);

    public class_2248(int luminance) {
        this.luminance = luminance;
    }
}
