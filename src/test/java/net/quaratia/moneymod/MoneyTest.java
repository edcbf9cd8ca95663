/*
 * Checks Money's cent formatting: rounding to whole dollars half away from zero on both signs,
 * grouping thousands with commas, and short forms with suffixes from k to quad.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MoneyTest {
    @Test
    void toDollarsRoundsHalfAwayFromZero() {
        // Half a dollar is the tipping point: 150 cents goes up to 2 and 149 down to 1, and the
        // negatives mirror this.
        assertEquals(2, Money.toDollars(150));
        assertEquals(1, Money.toDollars(149));
        assertEquals(1, Money.toDollars(50));
        assertEquals(0, Money.toDollars(49));
        assertEquals(-2, Money.toDollars(-150));
        assertEquals(-1, Money.toDollars(-149));
        assertEquals(-1, Money.toDollars(-50));
        assertEquals(0, Money.toDollars(-49));
    }

    @Test
    void formatGroupsThousands() {
        assertEquals("$0", Money.format(0));
        assertEquals("$999", Money.format(99_900));
        assertEquals("$1,234", Money.format(123_400));
        // 1,234,567.89 dollars rounds up
        assertEquals("$1,234,568", Money.format(123_456_789));
    }

    @Test
    void formatShortUsesSuffixes() {
        assertEquals("$0", Money.formatShort(0));
        assertEquals("$999", Money.formatShort(99_900));
        // 999.50 dollars rounds to 1,000
        assertEquals("$1 k", Money.formatShort(99_950));
        // 1,250,000 cents is 12,500 dollars, shown to one decimal; a whole result such as $1 mil
        // drops the decimal.
        assertEquals("$12.5 k", Money.formatShort(1_250_000));
        assertEquals("$1 mil", Money.formatShort(100_000_000));
        assertEquals("$1.5 bil", Money.formatShort(150_000_000_000L));
        assertEquals("$2 tril", Money.formatShort(200_000_000_000_000L));
        assertEquals("$3 quad", Money.formatShort(300_000_000_000_000_000L));
        assertEquals("-$999", Money.formatShort(-99_900));
        assertEquals("-$12.5 k", Money.formatShort(-1_250_000));
    }
}
