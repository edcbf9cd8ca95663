/*
 * Holds the base price table and the anchor set, both filled once by the static initializer. The
 * initializer calls six registration classes in a fixed order. A later put for the same id
 * replaces an earlier one, so the class that runs later wins.
 */
package net.quaratia.moneymod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The shop catalog: base prices in cents keyed by item id, registered in dollars through the
 * {@code usd(...)} helpers, plus the set of anchor items.
 */
public final class Prices {
    private Prices() {}

    private static final Map<class_2960, Long> TABLE = new HashMap<>();

    static void usd(String id, double dollars) {
        // Dollars are rounded to whole cents. For example, 0.125 becomes 12.5, which Math.round
        // turns into 13.
        TABLE.put(class_2960.method_60656(id), Math.round(dollars * 100));
    }

    static void usd(double dollars, String... ids) {
        long cents = Math.round(dollars * 100);
        for (String id : ids) {
            TABLE.put(class_2960.method_60656(id), cents);
        }
    }

    static void usdCross(double dollars, String[] prefixes, String... suffixes) {
        // Every prefix is combined with every suffix. Passing COLORS with a single suffix such as
        // "_wool" gives 16 entries, all at the same price.
        long cents = Math.round(dollars * 100);
        for (String p : prefixes) {
            for (String s : suffixes) {
                TABLE.put(class_2960.method_60656(p + s), cents);
            }
        }
    }

    static final String[] COLORS = {
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
    static final String[] WOODS = {
            "oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove",
            "cherry", "pale_oak", "bamboo", "crimson", "warped"};

    private static final Set<class_2960> ANCHORS = new HashSet<>();

    static {
        PricesNatural.register();
        PricesItems.register();
        PricesMade.register();
        PricesSpecial.register();
        PricesSpawnEggs.register();
        // PricesAnchors runs last and only fills ANCHORS. It sets no prices.
        PricesAnchors.register();
    }

    static void anchorAll(String... ids) {
        for (String id : ids) {
            ANCHORS.add(class_2960.method_60656(id));
        }
    }

    public static boolean isAnchor(class_1792 item) {
        return ANCHORS.contains(class_7923.field_41178.method_10221(item));
    }

    public static Long centsFor(class_1792 item) {
        // Returns null, not zero, for an item with no entry, so callers can tell an unpriced item
        // from one priced at zero.
        return TABLE.get(class_7923.field_41178.method_10221(item));
    }

    static Map<class_2960, Long> table() {
        // Returns the map itself, not a copy. A change made through it changes prices for every
        // caller.
        return TABLE;
    }

    public static int size() {
        return TABLE.size();
    }
}
