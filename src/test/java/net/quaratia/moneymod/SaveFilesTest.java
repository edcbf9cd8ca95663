/*
 * Checks the text files that Wallet, PlacedContainers and Challenge keep in the world folder. Each
 * store loads what save wrote; save(server, false) writes only after something changed since the
 * last load or save, while save(server, true) can write without a change; lines that do not parse
 * are skipped; and a missing file loads an empty or default state. Deleting the file before a save
 * is how the tests see whether it was written.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1132;
import net.minecraft.class_2338;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveFilesTest {
    private static final UUID ANN = new UUID(1, 1), BOB = new UUID(2, 2);
    /**
     * Besides valid entries this holds a line without an equals sign and an unknown key, which
     * load is expected to skip; interval is stored in ticks and period one below the number
     * periodNumber reports.
     */
    private static final List<String> CHALLENGE = List.of("state=WON", "no equals sign", "colour=blue",
            "interval=100", "period=3", "contenders=2", "winner=Ann", "eliminated=" + ANN + "," + BOB);

    @TempDir
    Path dir;
    class_1132 server;

    @BeforeEach
    void setUp() {
        Host.reset();
        server = new class_1132(dir);
    }

    @AfterEach
    void tearDown() {
        Host.reset();
    }

    @Test
    void walletRoundTripAndSavesOnlyChanges() throws IOException {
        Path file = dir.resolve("moneymod-wallet.txt");
        Wallet.add(ANN, 150);
        Wallet.add(BOB, 20);
        // The two adds to Bob sum to 25 cents.
        Wallet.add(BOB, 5);
        Wallet.save(server, false);
        Wallet.reset();
        Wallet.load(server);
        assertEquals(150, Wallet.cents(ANN));
        assertEquals(25, Wallet.cents(BOB));

        Files.delete(file);
        // Nothing changed since the last save, so this leaves the deleted file unwritten.
        Wallet.save(server, false);
        assertFalse(Files.exists(file));
        Wallet.save(server, true);
        Wallet.reset();
        Wallet.load(server);
        assertEquals(25, Wallet.cents(BOB));
    }

    @Test
    void walletSkipsBadLinesKeepsAnUnreadableFileAndMissingFileLoadsEmpty() throws IOException {
        Path file = dir.resolve("moneymod-wallet.txt");
        // The middle line has no UUID and is skipped while the other two load.
        Files.write(file, List.of(ANN + " 150", "not-a-uuid 7", BOB + " 9"));
        Wallet.load(server);
        assertEquals(150, Wallet.cents(ANN));
        assertEquals(9, Wallet.cents(BOB));

        // not UTF-8
        byte[] latin1 = (ANN + " 150 \u00e9\n").getBytes(StandardCharsets.ISO_8859_1);
        Files.write(file, latin1);
        // The latin-1 byte for é is not valid UTF-8, and after this failed load even a forced save
        // following a change leaves the file's bytes as they were.
        Wallet.load(server);
        Wallet.add(BOB, 5);
        Wallet.save(server, true);
        assertArrayEquals(latin1, Files.readAllBytes(file));

        Files.delete(file);
        // With no file the wallet loads empty and Ann reads 0.
        Wallet.load(server);
        assertEquals(0, Wallet.cents(ANN));
    }

    @Test
    void placedRoundTripAndSavesOnlyChanges() throws IOException {
        Path file = dir.resolve("moneymod-placed.txt");
        class_2338 a = new class_2338(10, 64, -3), b = new class_2338(-5, 70, 8);
        PlacedContainers.add(server.overworld(), a);
        PlacedContainers.add(server.overworld(), b);
        PlacedContainers.save(server, false);
        PlacedContainers.clear();
        PlacedContainers.load(server);
        // Positions come back in the order they were added.
        assertEquals(List.of(a.method_10063(), b.method_10063()), PlacedContainers.positions(Host.OVERWORLD));

        Files.delete(file);
        // a known position changes nothing
        PlacedContainers.add(server.overworld(), a);
        PlacedContainers.save(server, false);
        assertFalse(Files.exists(file));
        PlacedContainers.save(server, true);
        // Each position is saved as the dimension id and x y z separated by single spaces, one
        // line per position in the order added.
        assertEquals(List.of("minecraft:overworld 10 64 -3", "minecraft:overworld -5 70 8"), Files.readAllLines(file));
    }

    @Test
    void placedSkipsLinesWithoutFourFieldsAndMissingFileLoadsEmpty() throws IOException {
        Path file = dir.resolve("moneymod-placed.txt");
        // The first line has three fields and the second a double space; the test expects only the
        // third to load.
        Files.write(file, List.of("minecraft:overworld 1 2", "minecraft:overworld  4 5 6", "minecraft:overworld 7 8 9"));
        PlacedContainers.load(server);
        assertEquals(List.of(new class_2338(7, 8, 9).method_10063()), PlacedContainers.positions(Host.OVERWORLD));

        Files.delete(file);
        PlacedContainers.load(server);
        assertEquals(List.of(), PlacedContainers.positions(Host.OVERWORLD));
    }

    private static void assertLoaded() {
        assertEquals(Challenge.State.WON, Challenge.state());
        // The file's interval=100 reads back as 5 seconds at 20 ticks each, and period=3 as period
        // number 4.
        assertEquals(5, Challenge.intervalSeconds());
        assertEquals(4, Challenge.periodNumber());
        assertEquals(2, Challenge.contenders());
        assertEquals("Ann", Challenge.winnerName());
        assertTrue(Challenge.isEliminated(ANN) && Challenge.isEliminated(BOB));
    }

    @Test
    void challengeSkipsBadLinesAndMissingFileLoadsDefaults() throws IOException {
        Path file = dir.resolve("moneymod-challenge.txt");
        Files.write(file, CHALLENGE);
        Challenge.load(server);
        assertLoaded();

        Files.delete(file);
        Challenge.load(server);
        // A missing file resets everything read earlier to defaults rather than keeping the last
        // load.
        assertEquals(Challenge.State.IDLE, Challenge.state());
        assertEquals(60, Challenge.intervalSeconds());
        assertEquals(1, Challenge.periodNumber());
        assertEquals("", Challenge.winnerName());
        assertFalse(Challenge.isEliminated(ANN));
    }

    @Test
    void challengeRoundTripAndSavesOnlyChanges() throws IOException {
        Path file = dir.resolve("moneymod-challenge.txt");
        Files.write(file, CHALLENGE);
        Challenge.load(server);
        Files.delete(file);
        // Loading does not count as a change, so this save writes nothing.
        Challenge.save(server, false);
        assertFalse(Files.exists(file));
        Challenge.save(server, true);
        Challenge.reset();
        Challenge.load(server);
        assertLoaded();

        // 7 seconds is 140 ticks
        Challenge.setIntervalSeconds(null, 7);
        // Changing the interval does count, so the unforced save writes and stores the new value
        // in ticks.
        Challenge.save(server, false);
        assertTrue(Files.readAllLines(file).contains("interval=140"));
    }
}
