/*
 * Values an item stack in cents as its per-item price times its count, then adds the value of any
 * stacks stored inside it by recursing through both stored-contents components. The inventory
 * overload sums every slot through the same path.
 */
package net.quaratia.moneymod;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public final class StackValue {
    /**
     * The outer stack is depth 0 and nested stacks are priced down to depth 4, but a stack at
     * depth 4 does not have its own contents opened.
     */
    private static final int MAX_DEPTH = 4;

    private StackValue() {}

    public static long cents(class_1799 stack) {
        return cents(stack, 0);
    }

    private static long cents(class_1799 stack, int depth) {
        if (stack.method_7960()) return 0;
        long total = PriceEngine.centsFor(stack.method_7909()) * stack.method_7947();
        if (depth >= MAX_DEPTH) return total;

        // shulker box and bundle contents
        class_9288 container = stack.method_58694(class_9334.field_49622);
        if (container != null) {
            for (class_1799 inner : container.method_59714()) {
                total += cents(inner, depth + 1);
            }
        }
        class_9276 bundle = stack.method_58694(class_9334.field_49650);
        if (bundle != null) {
            for (class_1799 inner : bundle.method_57421()) {
                total += cents(inner, depth + 1);
            }
        }
        return total;
    }

    /** Total value of a whole container (player inventory = pockets, chest = everything in it). */
    public static long cents(class_1263 inventory) {
        long total = 0;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            total += cents(inventory.method_5438(slot));
        }
        return total;
    }
}
