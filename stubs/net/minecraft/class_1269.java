package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    SUCCESS, CONSUME, PASS, FAIL;

    /** isAccepted */
    public boolean method_23665() {
        return this == SUCCESS || this == CONSUME;
    }
}
