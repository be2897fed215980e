package net.minecraft;

/** Stand-in for Minecraft's ItemGroups: the keys of the creative tabs. */
public final class class_7706 {
    /** The Tools & Utilities tab */
    public static final String field_41060 = "tools";
}
