// Stand-in for the host: Minecraft's Inventory, slots over an array of stacks.
package net.minecraft;

import java.util.Arrays;

public interface class_1263 {
    class_1799[] stacks();

    default int method_5439() {
        return stacks().length;
    }

    default class_1799 method_5438(int slot) {
        return stacks()[slot];
    }

    default void setStack(int slot, class_1799 stack) {
        stacks()[slot] = stack;
    }

    static class_1799[] emptySlots(int size) {
        class_1799[] stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
        return stacks;
    }
}
