// Stand-in for the host: Minecraft's PlayerInventory, 36 slots.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = class_1263.emptySlots(36);

    @Override
    public class_1799[] stacks() {
        return stacks;
    }

    /** Puts the stack in the first free slot; false when there is none. */
    public boolean insert(class_1799 stack) {
        for (int slot = 0; slot < stacks.length; slot++) {
            if (stacks[slot].method_7960()) {
                stacks[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
