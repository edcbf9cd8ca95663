package net.quaratia.moneymod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Sound events registered by the mod: the sell sound and the spam variants.
 */
public final class ModSounds {
    private ModSounds() {}

    public static final class_2960 SELL_ID = class_2960.method_60655(MoneyMod.MOD_ID, "sell");
    /**
     * SELL exists from class load, but the SPAM slots stay null until register() has run.
     */
    public static final class_3414 SELL = class_3414.method_47908(SELL_ID);
    // Registered as spam_0 .. spam_(SPAM_COUNT - 1).
    public static final int SPAM_COUNT = 16;
    public static final class_3414[] SPAM = new class_3414[SPAM_COUNT];
    // Length of each spam sound, in ticks.
    public static final int[] SPAM_TICKS = { 10, 207, 185, 50, 49, 319, 64, 353, 74, 207, 445, 256, 99, 514, 27, 126 };

    public static void register() {
        class_2378.method_10230(class_7923.field_41172, SELL_ID, SELL);
        for (int i = 0; i < SPAM_COUNT; i++) {
            class_2960 id = class_2960.method_60655(MoneyMod.MOD_ID, "spam_" + i);
            SPAM[i] = class_3414.method_47908(id);
            class_2378.method_10230(class_7923.field_41172, id, SPAM[i]);
        }
    }
}
