package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public record class_2960(String namespace, String path) {
    /** tryParse: namespace minecraft when none is written */
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
