package net.quaratia.moneymod;

import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1733;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

/**
 * Server-side sell actions. Each one credits the player's wallet with the value of what it
 * removed.
 */
public final class Selling {
    private Selling() {}

    /** Sell whatever the player is carrying on their cursor (sell-slot click). */
    public static void sellCursor(class_3222 player) {
        class_1703 handler = player.field_7512;
        if (handler == null) return;
        class_1799 held = handler.method_34255();
        if (held.method_7960()) return;
        // The stack is valued before the cursor is cleared, because it is gone afterwards.
        long cents = StackValue.cents(held);
        handler.method_34254(class_1799.field_8037);
        handler.method_34252(); // resync the handler state with the client
        Wallet.add(player.method_5667(), cents);
        ring(player);
    }

    /** "Sell" button in an open container: drain the container's slots server-side. Only slots
     *  backed by the container's own inventory - the player's own inventory stays put. */
    public static void sellOpenContainer(class_3222 player) {
        class_1703 handler = player.field_7512;
        // Returns unless a chest, barrel or shulker box screen is open (the screens with the
        // button), so it sells neither the player's items nor a crafting or trade screen's preview
        // results.
        if (!(handler instanceof class_1707 || handler instanceof class_1733)) return;
        long total = 0;
        for (class_1735 slot : handler.field_7761) {
            if (slot.field_7871 == player.method_31548()) continue;
            class_1799 stack = slot.method_7677();
            // Empty slots are skipped, so they are neither counted nor rewritten.
            if (stack.method_7960()) continue;
            total += StackValue.cents(stack);
            slot.method_53512(class_1799.field_8037);
        }
        handler.method_7623();
        Wallet.add(player.method_5667(), total);
        // The wallet is still credited with 0 when nothing sold; only the sound is skipped.
        if (total > 0) ring(player);
    }

    private static void ring(class_3222 player) {
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                ModSounds.SELL, class_3419.field_15248, 0.7f, 1f);
    }
}
