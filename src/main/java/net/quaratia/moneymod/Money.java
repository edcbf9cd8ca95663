package net.quaratia.moneymod;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formatting of cent amounts as dollars.
 */
public final class Money {
    private Money() {}

    // thousands grouped with commas
    private static final DecimalFormat FORMAT = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /** Whole dollars, rounding half away from zero. */
    public static long toDollars(long cents) {
        // 150 gives 2, 149 gives 1 and -150 gives -2. Negatives are rounded on their magnitude so
        // the sign is symmetric.
        return cents >= 0 ? (cents + 50) / 100 : -((-cents + 50) / 100);
    }

    /** Whole dollars, like $1,234. */
    public static String format(long cents) {
        return "$" + FORMAT.format(toDollars(cents));
    }

    // Biggest first.
    private static final long[] SCALE = { 1_000_000_000_000_000L, 1_000_000_000_000L, 1_000_000_000L, 1_000_000L, 1_000L };
    private static final String[] SUFFIX = { "quad", "tril", "bil", "mil", "k" };

    /**
     * Compact dollars, like $999, $12.5 k or $1.5 bil.
     */
    public static String formatShort(long cents) {
        long dollars = toDollars(cents);
        long abs = Math.abs(dollars);
        String sign = dollars < 0 ? "-" : "";

        // Below 1,000 dollars there is no suffix and no grouping, e.g. 99,900 cents gives $999.
        if (abs < 1_000) return sign + "$" + abs;

        for (int i = 0; i < SCALE.length; i++) {
            // From 999.95 of the next smaller unit up, which would round to "1000.0" in it.
            if (abs >= SCALE[i] - SCALE[i] / 20_000) {
                // 12,500 dollars gives 12.5 k, and 1,000,000 dollars gives "1.0", trimmed to "1
                // mil".
                double units = (double) abs / SCALE[i];
                // one decimal, dropped when it is zero
                String number = String.format(Locale.ROOT, "%.1f", units);
                if (number.endsWith(".0")) number = number.substring(0, number.length() - 2);
                return sign + "$" + number + " " + SUFFIX[i];
            }
        }
        return sign + "$" + abs;
    }
}
