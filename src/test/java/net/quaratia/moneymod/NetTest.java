/*
 * Round-trips each payload through its codec and checks the values come back unchanged, using edge
 * values such as zero, Long.MAX_VALUE, negative numbers and a non-ASCII name.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.class_9129;
import net.minecraft.class_9139;
import org.junit.jupiter.api.Test;

class NetTest {
    /** Writes the payload, reads it back and checks nothing is left over. */
    private static <T> T roundTrip(class_9139<class_9129, T> codec, T payload) {
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        T back = codec.decode(buf);
        // Leftover bytes would mean the decoder reads less than the encoder wrote.
        assertEquals(0, buf.readableBytes());
        return back;
    }

    @Test
    void payloadsReadBackWhatWasWritten() {
        Net.PricesPayload prices = roundTrip(Net.PricesPayload.CODEC,
                new Net.PricesPayload(new int[] {0, 300, 1509}, new long[] {0, 12_345, Long.MAX_VALUE}));
        assertArrayEquals(new int[] {0, 300, 1509}, prices.ids());
        assertArrayEquals(new long[] {0, 12_345, Long.MAX_VALUE}, prices.cents());

        // new UUID(1, -2) puts a negative value in the low half.
        UUID ann = new UUID(1, -2), bob = UUID.randomUUID();
        Net.WalletsPayload wallets = roundTrip(Net.WalletsPayload.CODEC,
                new Net.WalletsPayload(new UUID[] {ann, bob}, new long[] {150, 1L << 40}));
        assertArrayEquals(new UUID[] {ann, bob}, wallets.players());
        assertArrayEquals(new long[] {150, 1L << 40}, wallets.cents());

        // 100L << 54 is the value quotaCents(54) returns, the first field is negative, and the
        // name holds a non-ASCII letter.
        Net.StatePayload state = new Net.StatePayload(-5, true, 3, 100L << 54, 59, 2, 3, true, "Zoë");
        assertEquals(state, roundTrip(Net.StatePayload.CODEC, state));

        // Both boolean values are tried, since a codec that ignored the flag would still pass one
        // of them.
        assertTrue(roundTrip(Net.SellPayload.CODEC, new Net.SellPayload(true)).wholeContainer());
        assertFalse(roundTrip(Net.SellPayload.CODEC, new Net.SellPayload(false)).wholeContainer());
    }
}
