/*
 * Adds client-side selling controls through Fabric screen events registered after each screen
 * initializes. In the survival inventory, a slot-shaped target is drawn, shows a tooltip on hover,
 * and takes any click over it to ask ClientNetworking to sell the cursor stack. The two container
 * screen types checked in register() get a Sell button calling ClientNetworking.sellContainer,
 * plus a live value total above the image. Every position is derived from the
 * HandledScreenAccessor mixin's x, y and background width.
 */
package net.quaratia.moneymod;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_10799;
import net.minecraft.class_124;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_495;
import net.minecraft.class_7919;
import net.quaratia.moneymod.mixin.HandledScreenAccessor;

/** Client-side sell UI: a "drop here to sell" slot in the survival inventory, and a Sell button in
 *  chests/barrels/shulker boxes. Pure convenience - the server sells act on its own authoritative state. */
public final class SellButtons {
    private SellButtons() {}

    // vanilla's own slot texture
    private static final class_2960 SLOT_SPRITE =
            class_2960.method_60656("container/slot");
    // vanilla's slot highlight sprites
    private static final class_2960 HIGHLIGHT_BACK =
            class_2960.method_60656("container/slot_highlight_back");
    private static final class_2960 HIGHLIGHT_FRONT =
            class_2960.method_60656("container/slot_highlight_front");

    /** Where the drop-here-to-sell slot sits in the player inventory (image-local pixels). */
    private static final int SELL_SLOT_X = 136, SELL_SLOT_Y = 62;

    private static final int GREEN = 0xFF55FF55; // color of the container total
    private static final int GHOST = 0x60FFFFFF; // faint $ watermark inside the sell slot

    public static void register() {
        // Runs after every init, so each new screen instance gets its own per-screen listeners;
        // other screens are left untouched.
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (screen instanceof class_490 invScreen) {
                addSellSlot(invScreen);
            } else if (screen instanceof class_476 || screen instanceof class_495) {
                addChestSellButton((class_465<?>) screen);
            }
        });
    }

    private static void addSellSlot(class_490 screen) {
        HandledScreenAccessor acc = (HandledScreenAccessor) screen;
        ScreenEvents.afterBackground(screen).register((s, ctx, mouseX, mouseY, delta) -> {
            int x = acc.moneymod$getX() + SELL_SLOT_X;
            int y = acc.moneymod$getY() + SELL_SLOT_Y;
            boolean hovered = overSellSlot(acc, mouseX, mouseY);
            // slot frame first, then highlight back, $ watermark and highlight front
            ctx.method_52706(class_10799.field_56883, SLOT_SPRITE, x - 1, y - 1, 18, 18);
            if (hovered) {
                // The 24-pixel highlights start 4 pixels out, overhanging the 18-pixel frame by 3
                // on every side.
                ctx.method_52706(class_10799.field_56883, HIGHLIGHT_BACK, x - 4, y - 4, 24, 24);
            }
            class_310 mc = class_310.method_1551();
            // The $ is drawn at x+8, y+4 in the faint GHOST color, between the two highlight
            // layers, so the front highlight covers it.
            ctx.method_25300(mc.field_1772, "$", x + 8, y + 4, GHOST);
            if (hovered) {
                ctx.method_52706(class_10799.field_56883, HIGHLIGHT_FRONT, x - 4, y - 4, 24, 24);
            }
        });
        ScreenEvents.afterRender(screen).register((s, ctx, mouseX, mouseY, delta) -> {
            if (!overSellSlot(acc, mouseX, mouseY)) return;
            ctx.method_51438(Screens.getTextRenderer(screen),
                    class_2561.method_43470("Drop an item here to sell it"), mouseX, mouseY);
        });
        // screen-level so every click over the slot is ours - even when the cursor is empty
        ScreenMouseEvents.allowMouseClick(screen).register((s, click) -> {
            // Returning false cancels the click so the slots beneath never see it, while any click
            // outside the area returns true and passes on. Coordinates are truncated from double
            // to int for the hit test.
            if (!overSellSlot(acc, (int) click.comp_4798(), (int) click.comp_4799())) return true;
            ClientNetworking.sellCursor();
            return false;
        });
    }

    private static boolean overSellSlot(HandledScreenAccessor acc, int mouseX, int mouseY) {
        int x = acc.moneymod$getX() + SELL_SLOT_X;
        int y = acc.moneymod$getY() + SELL_SLOT_Y;
        // Left and top edges count and right and bottom edges do not, giving 18 pixels each way to
        // match the frame drawn at x-1, y-1.
        return mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17;
    }

    private static void addChestSellButton(class_465<?> screen) {
        HandledScreenAccessor acc = (HandledScreenAccessor) screen;
        int width = 54;
        // With a background width of 176, the 54-pixel button sits 61 pixels in and spans from 16
        // to 2 pixels above the image's top.
        class_4185 button = class_4185.method_46430(class_2561.method_43470("Sell"), b -> ClientNetworking.sellContainer())
                .method_46434(acc.moneymod$getX() + (acc.moneymod$getBackgroundWidth() - width) / 2,
                        acc.moneymod$getY() - 16, width, 14)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Sell everything in this container")))
                .method_46431();
        Screens.getButtons(screen).add(button);
        // total of everything it would sell
        ScreenEvents.afterRender(screen).register((s, ctx, mouseX, mouseY, delta) ->
                drawChestTotal(screen, acc, ctx));
        // Recomputed each tick, since the position set at init goes stale if the image's x or y
        // moves later.
        ScreenEvents.afterTick(screen).register(s -> {
            button.method_46421(acc.moneymod$getX() + (acc.moneymod$getBackgroundWidth() - width) / 2);
            button.method_46419(acc.moneymod$getY() - 16);
        });
    }

    private static void drawChestTotal(class_465<?> screen, HandledScreenAccessor acc, class_332 ctx) {
        // Recomputed each frame and drawn 28 pixels above the image, above the button.
        ctx.method_27534(Screens.getTextRenderer(screen),
                class_2561.method_43470(Money.format(containerValue(screen))).method_27692(class_124.field_1060),
                acc.moneymod$getX() + acc.moneymod$getBackgroundWidth() / 2, acc.moneymod$getY() - 28, GREEN);
    }

    private static long containerValue(class_465<?> screen) {
        class_310 mc = class_310.method_1551();
        // With no client player there is no inventory to exclude, so the total is 0.
        if (mc.field_1724 == null) return 0;
        long total = 0;
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (slot.field_7871 == mc.field_1724.method_31548()) continue; // only the container's own slots
            // Nested contents count too, through StackValue's recursion.
            total += StackValue.cents(slot.method_7677());
        }
        return total;
    }
}
