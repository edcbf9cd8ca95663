/*
 * Checks how StackValue.cents adds up a stack together with the items stored inside it. A shulker
 * box counts its own catalog price plus each inner stack's price times its count, and a bundle
 * does the same. Nesting is followed only to a fixed depth. Each test starts from a fresh
 * PriceEngine built on a temporary directory.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1132;
import net.minecraft.class_1799;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// catalog prices: shulker box 3500, bundle 2500, diamond 10000, stick 200
class StackValueTest {
    @BeforeEach
    void setUp(@TempDir Path dir) {
        Host.reset();
        PriceEngine.build(new class_1132(dir));
    }

    @AfterEach
    void tearDown() {
        Host.reset();
    }

    /**
     * Builds the box contents with List.of, which rejects null, so an empty slot must be passed as
     * the shared empty stack and never as null.
     */
    private static class_1799 box(class_1799... inside) {
        return Host.stack("shulker_box", 1).set(class_9334.field_49622, new class_9288(List.of(inside)));
    }

    @Test
    void shulkerAndBundleContentsCount() {
        // The empty stack in the middle adds no term to the sum below.
        class_1799 box = box(Host.stack("diamond", 2), class_1799.field_8037, Host.stack("stick", 3));
        // 3500 + 2 * 10000 + 3 * 200
        assertEquals(24_100, StackValue.cents(box));
        class_1799 bundle = Host.stack("bundle", 1)
                .set(class_9334.field_49650, new class_9276(List.of(Host.stack("diamond", 1), box)));
        // 2500 + 10000 + 24100
        assertEquals(36_600, StackValue.cents(bundle));
    }

    @Test
    void nestingCountsDownToDepthFour() {
        // a diamond at depth 4 inside four boxes counts
        class_1799 four = box(box(box(box(Host.stack("diamond", 1)))));
        // Four boxes at 3500 each plus one diamond: 14000 + 10000 = 24000.
        assertEquals(4 * 3500 + 10_000, StackValue.cents(four));
        // one box more: the box at depth 4 counts, the diamond at depth 5 does not
        assertEquals(5 * 3500, StackValue.cents(box(box(box(box(box(Host.stack("diamond", 1))))))));
    }
}
