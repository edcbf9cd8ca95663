/*
 * Drives Challenge through whole periods on a fresh server in a temporary folder, with every store
 * emptied before and after each test. start() begins a challenge for whoever is online with a
 * 20-tick period, and ticks(n) calls Challenge.tick n times, so a period ends on every 20th tick.
 * The tests cover how the quota grows, who is put out when a period ends, how a challenge is won
 * or failed, and what happens while nobody is online.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChallengeTest {
    @TempDir
    Path dir;
    class_1132 server;

    @BeforeEach
    void setUp() {
        // The stores are reached through static calls, so they are emptied here and again in
        // tearDown to keep one test's state out of the next.
        Host.reset();
        Net.registerTypes();
        server = new class_1132(dir);
        PriceEngine.build(server);
    }

    @AfterEach
    void tearDown() {
        Host.reset();
    }

    /** Starts with whoever is online and a period of one second, 20 ticks. */
    private void start() {
        Challenge.startAll(server);
        Challenge.setIntervalSeconds(server, 1);
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) Challenge.tick(server);
    }

    @Test
    void quotaDoublesUpToItsCeiling() {
        // quotaCents counts from 0 for the first period: 0 gives 100 cents, 1 gives 200, and 3
        // gives 100 doubled three times, 800.
        assertEquals(100, Challenge.quotaCents(0));
        assertEquals(200, Challenge.quotaCents(1));
        assertEquals(800, Challenge.quotaCents(3));
        assertEquals(100L << 54, Challenge.quotaCents(54));
        // Past 54 doublings the tests expect Long.MAX_VALUE rather than 100 << 55.
        assertEquals(Long.MAX_VALUE, Challenge.quotaCents(55));
        assertEquals(Long.MAX_VALUE, Challenge.quotaCents(70));
    }

    @Test
    void shortPlayersAreOutAndTheLastOneStandingWins() {
        class_3222 ann = Host.join(server, "Ann"), bob = Host.join(server, "Bob"), cat = Host.join(server, "Cat");
        start();
        Wallet.add(ann.method_5667(), 200);
        Wallet.add(bob.method_5667(), 100);
        // Nineteen ticks is one short of the period, so nobody has been checked yet.
        ticks(19);
        assertFalse(Challenge.isEliminated(cat.method_5667()));

        // period 1 needs 100: Cat has nothing
        ticks(1);
        assertTrue(Challenge.isEliminated(cat.method_5667()));
        assertTrue(cat.method_7325());
        // Bob's 100 exactly meets the first quota, so he stays in and the next period asks for
        // 200.
        assertFalse(Challenge.isEliminated(bob.method_5667()) || bob.method_7325());
        assertEquals(Challenge.State.RUNNING, Challenge.state());
        assertEquals(2, Challenge.periodNumber());
        assertEquals(200, Challenge.currentQuotaCents());
        assertEquals(2, Challenge.aliveCount(server));

        // period 2 needs 200: Bob has 100
        ticks(20);
        // Bob's 100 is now short of 200 while Ann's 200 meets it, and with one player left the
        // state turns WON.
        assertTrue(Challenge.isEliminated(bob.method_5667()) && bob.method_7325());
        assertFalse(ann.method_7325());
        assertEquals(Challenge.State.WON, Challenge.state());
        assertEquals("Ann", Challenge.winnerName());
    }

    @Test
    void aloneAMissFails() {
        class_3222 ann = Host.join(server, "Ann");
        start();
        Wallet.add(ann.method_5667(), 99);
        ticks(20);
        assertTrue(Challenge.isEliminated(ann.method_5667()) && ann.method_7325());
        assertEquals(Challenge.State.FAILED, Challenge.state());
        assertEquals("", Challenge.winnerName());
    }

    @Test
    void withNobodyOnlineTheClockRestarts() {
        class_3222 ann = Host.join(server, "Ann");
        start();
        server.method_3760().method_14571().remove(ann);
        // With nobody online, 20 ticks end no period: the number stays at 1 and the challenge
        // keeps running.
        ticks(20);
        assertEquals(Challenge.State.RUNNING, Challenge.state());
        assertEquals(1, Challenge.periodNumber());

        // back with nothing: the new period runs its full 20 ticks before she is checked
        server.method_3760().method_14571().add(ann);
        ticks(19);
        assertFalse(Challenge.isEliminated(ann.method_5667()));
        ticks(1);
        assertEquals(Challenge.State.FAILED, Challenge.state());
    }
}
