package net.quaratia.moneymod;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * The on-screen money readout: earned money against the quota, the time left,
 * and how many players are still in.
 */
public final class MoneyHud implements HudElement {
    /**
     * ARGB colours with the alpha byte at FF, fully opaque.
     */
    private static final int GREEN = 0xFF55FF55;
    private static final int RED = 0xFFFF5555;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int GOLD = 0xFFFFAA00;
    private static final int GRAY = 0xFFAAAAAA;

    @Override
    public void render(class_332 ctx, class_9779 tick) {
        class_310 mc = class_310.method_1551();
        // Nothing to draw before the client has a player and a font.
        if (mc.field_1724 == null || mc.field_1772 == null) return;

        // hidden along with the rest of the HUD (F1)
        if (mc.field_1690.field_1842) return;

        class_327 font = mc.field_1772;
        int center = ctx.method_51421() / 2;

        long earned = ClientState.wallet;
        String score = Money.format(earned);

        // The checks run in order: winner, then no contest, then eliminated, then the quota line.
        // A winner banner therefore shows even to an eliminated player.
        if (!ClientState.winner.isEmpty()) {
            ctx.method_25300(font, ClientState.winner + " WINS!", center, 4, GOLD);
            ctx.method_25300(font, score, center, 15, GREEN);
            return;
        }

        if (!ClientState.running) {
            // outside a contest, just the money
            ctx.method_25300(font, score, center, 4, GREEN);
            return;
        }

        if (ClientState.eliminated) {
            ctx.method_25300(font, "ELIMINATED", center, 4, RED);
            ctx.method_25300(font, ClientState.alive + " left", center, 15, GRAY);
            return;
        }

        long quota = ClientState.quota;
        String bar = " / ";
        String goal = Money.format(quota);
        int w = font.method_1727(score), wb = font.method_1727(bar), wg = font.method_1727(goal);
        // Centres the three pieces as one line. For example, widths 30, 15 and 40 give x = center
        // − 42.
        int x = center - (w + wb + wg) / 2;

        ctx.method_25303(font, score, x, 4, GREEN);
        ctx.method_25303(font, bar, x + w, 4, WHITE);
        // red until the quota is reached
        ctx.method_25303(font, goal, x + w + wb, 4, earned >= quota ? GREEN : RED);

        // Rows are at y = 4, 15 and 26, 11 pixels apart.
        ctx.method_25300(font, formatTimer(ClientState.secondsLeft), center, 15, WHITE);

        // players still in, on their own line under the clock
        if (ClientState.contenders >= 2) {
            ctx.method_25300(font,
                ClientState.alive + " of " + ClientState.contenders + " left",
                center, 26, GRAY);
        }
    }

    /**
     * 59 gives "59s", and 125 gives "2:05".
     */
    private static String formatTimer(int seconds) {
        return seconds < 60
            ? seconds + "s"
            : seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
