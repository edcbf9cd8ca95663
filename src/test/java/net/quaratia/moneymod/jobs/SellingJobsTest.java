/*
 * Runs game sessions through Game.play and checks selling and container tracking. It covers the
 * /money breakdown report, /money reset with its confirm step, and the sell slot and Sell button.
 * It also checks which placed or used blocks are saved as tracked containers, and the single world
 * label for a double chest. Catalog prices here are $100 a diamond, $450 a plank and $30 a stone,
 * and the wallet file stores cents per player UUID.
 */
package net.quaratia.moneymod.jobs;

import static net.quaratia.moneymod.jobs.Game.ALICE;
import static net.quaratia.moneymod.jobs.Game.has;
import static net.quaratia.moneymod.jobs.Game.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 6 to 11: breakdown, reset, selling, tracking containers and their labels. */
class SellingJobsTest {
    @TempDir
    Path dir;

    @Test
    void breakdownListsInventoryCursorAndContainers() throws Exception {
        // Given stacks land in player slots 0, 1 and 2; in the chest screen pick 28 takes the
        // planks into chest slot 0, and pick 27 leaves the diamonds on the cursor.
        String out = play(dir, "give diamond 3", "give oak_planks 10", "give stone 2",
                "place chest 2 64 0", "place barrel 5 64 0", "use 2 64 0", "pick 28", "put 0", "pick 27",
                "/money breakdown");
        // Only the stone stays in the inventory (2 × $30); the empty barrel is still tracked, and
        // earned money is $0 because nothing was sold.
        has(out, "inventory (36 slots): $60", "   slot 2  stone x2  $60", "mouse cursor: $300",
                "2 tracked containers: $4,500",
                "   $4,500  overworld 2 64 0  (Chest)", "   $0  overworld 5 64 0  (Barrel)",
                "money earned (the HUD number): $0");
    }

    @Test
    void resetConfirmWipesTheWalletAndItsFile() throws Exception {
        Path wallet = dir.resolve("moneymod-wallet.txt");
        // 12345 cents, printed below as $123.
        Files.writeString(wallet, ALICE + " 12345\n");
        // the file as it is right after the confirm, before quit saves again
        List<String> saved = new ArrayList<>();
        // Passed as a step, it reads the file between two command lines.
        Runnable look = () -> {
            try {
                saved.addAll(Files.readAllLines(wallet));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        String out = play(dir, "/money reset", "/money reset confirm", look, "/money reset");
        has(out, "> /money reset", "This wipes $123.", "Run /money reset confirm to go ahead.",
                "> /money reset confirm", "Money reset to $0 (was $123).", "> /money reset", "You already have $0.");
        // Both reads hold Alice at 0: the confirm writes the file at once, and quit writes the
        // same value again.
        assertEquals(List.of(ALICE + " 0"), saved);
        assertEquals(List.of(ALICE + " 0"), Files.readAllLines(wallet));
    }

    @Test
    void sellSlotSellsTheCursorStack() throws Exception {
        // Three diamonds on the cursor are clicked onto the sell slot at 265,103 and sell for
        // $300.
        String out = play(dir, "give diamond 3", "inventory", "pick 0", "click 265 103", "/money breakdown");
        has(out, "> click 265 103", "sound moneymod:sell at 0.5 64.0 0.5");
        has(out, "inventory (36 slots): $0", "mouse cursor: $0");
        has(out, "money earned (the HUD number): $300");
        // 30000 cents is the $300 earned.
        assertEquals(List.of(ALICE + " 30000"), Files.readAllLines(dir.resolve("moneymod-wallet.txt")));
    }

    @Test
    void sellButtonEmptiesTheChestAndKeepsThePlayersItems() throws Exception {
        // Click 220 25 falls inside the Sell button drawn at 186,20 with size 54x14, which spans x
        // 186 to 240 and y 20 to 34.
        String out = play(dir, "give diamond 3", "give oak_planks 10", "place chest 2 64 0", "use 2 64 0",
                "pick 28", "put 0", "render", "click 220 25", "render", "/money breakdown");
        // the total sits above the Sell button
        has(out, "button [Sell] at 186,20 54x14", "text \"$4,500\" at 195,8 #FF55FF55",
                "> click 220 25", "sound moneymod:sell at 0.5 64.0 0.5");
        has(out, "button [Sell] at 186,20 54x14", "text \"$0\" at 207,8 #FF55FF55");
        // The diamonds stayed in player slot 0, so the button sold only the chest's slots.
        has(out, "inventory (36 slots): $300", "   slot 0  diamond x3  $300");
        has(out, "1 tracked containers: $0");
        has(out, "money earned (the HUD number): $4,500");
    }

    @Test
    void placedAndRightClickedContainersAreTracked() throws Exception {
        Path placed = dir.resolve("moneymod-placed.txt");
        // The stone is placed but not recorded; the three containers are recorded in placement
        // order.
        play(dir, "place chest 2 64 0", "place stone 3 64 0", "place barrel 5 64 0", "place barrel 7 64 0");
        assertEquals(List.of("minecraft:overworld 2 64 0", "minecraft:overworld 5 64 0", "minecraft:overworld 7 64 0"),
                Files.readAllLines(placed));
        // containers from before the mod: only a right-click tracks them
        Files.delete(placed);
        // With the file gone, using the barrel at 5 64 0 records it, while using the stone at 3 64
        // 0 does not.
        play(dir, "use 5 64 0", "use 3 64 0");
        assertEquals(List.of("minecraft:overworld 5 64 0"), Files.readAllLines(placed));
    }

    @Test
    void trackedDoubleChestGetsOneLabel() throws Exception {
        // Two adjacent chests open as one screen where player slots start at index 54; the planks
        // go to chest index 0 and the diamonds to index 30.
        String out = play(dir, "give oak_planks 10", "give diamond 3", "place chest 2 64 0", "place chest 3 64 0",
                "use 2 64 0", "pick 54", "put 0", "pick 55", "put 30", "close", "render", "tick 5", "render");
        // nothing drawn in the world before a scan
        has(out, "> render", "text \"$0\" at 192,4 #FF55FF55");
        // the pair's total, between the halves, just in front of the north face
        has(out, "> tick 5", "> render", "label \"$4,800\" at 3.00 64.50 -0.03 #FF55FF55");
        // Neither stack's own value appears as a label, only their sum: $4,500 + $300 = $4,800.
        assertFalse(out.contains("label \"$4,500\"") || out.contains("label \"$300\""), out);
    }
}
