package net.quaratia.moneymod;

/** Prices for the wood families: everything made from a wood's planks, across every wood at once. */
final class PricesSpecial {
    private PricesSpecial() {}

    /**
     * Each usdCross call pairs every Prices.WOODS entry with its suffixes at one price, so a new
     * wood only needs adding to WOODS. The prices follow the planks they take (400 to 560 each):
     * a slab is half a plank, a door two, a trapdoor three.
     */
    static void register() {
        Prices.usdCross(900.00, Prices.WOODS, "_door", "_fence_gate", "_pressure_plate", "_sign");
        Prices.usdCross(1350.00, Prices.WOODS, "_trapdoor");
        Prices.usdCross(600.00, Prices.WOODS, "_fence");
        Prices.usdCross(680.00, Prices.WOODS, "_stairs");
        Prices.usdCross(225.00, Prices.WOODS, "_slab");
        Prices.usdCross(450.00, Prices.WOODS, "_button");
        // Hanging signs take stripped logs and chains rather than planks.
        Prices.usdCross(300.00, Prices.WOODS, "_hanging_sign");
    }
}
