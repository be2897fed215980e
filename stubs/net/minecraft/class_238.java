package net.minecraft;

/** Stand-in for Minecraft's Box. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /**
     * Unlike Minecraft's Box, this stub never reorders the corners, so a min above its max
     * contains nothing.
     */
    public boolean contains(class_243 pos) {
        return pos.x() >= minX && pos.x() < maxX && pos.y() >= minY && pos.y() < maxY
                && pos.z() >= minZ && pos.z() < maxZ;
    }
}
