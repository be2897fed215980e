package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 slots, the first 9 the hotbar, and the off hand. */
public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.EMPTY;
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    /** insertStack: into the first empty slot; false when none is free */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i].isEmpty()) {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }
}
