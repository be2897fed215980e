package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's PlayerEntity: starts at 0 64 0 in survival; keeps the messages it is sent for the host to show. */
public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();
    public boolean creative;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world, 0, 64, 0);
    }

    /** getStackInHand: the selected hotbar slot, or the off hand */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.main[inventory.selectedSlot] : inventory.offHand;
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.main[inventory.selectedSlot] = stack;
        } else {
            inventory.offHand = stack;
        }
    }

    /** sendMessage: overlay puts it on the action bar */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    /** isCreative */
    public boolean method_7337() {
        return creative;
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** dropItem: the stack lies in the world */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        world.dropped.add(stack);
    }

    /** isSubmergedInWater: water at eye height */
    public boolean method_5869() {
        return world.method_8320(class_2338.ofFloored(x, y + 1.62, z)).method_26204() == class_2246.field_10382;
    }
}
