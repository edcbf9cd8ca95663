/*
 * Runs game sessions through Game.play and checks the price side. It covers the startup logs and
 * price count, the client tooltip with and without advanced detail, /money price over several
 * names, switching the pricing mode, and the crafting audit.
 */
package net.quaratia.moneymod.jobs;

import static net.quaratia.moneymod.jobs.Game.has;
import static net.quaratia.moneymod.jobs.Game.play;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1 to 5: start, tooltips, /money price, mode and audit. */
class PricesJobsTest {
    @TempDir
    Path dir;

    @Test
    void startBuildsThePricesAndSyncsThem() throws Exception {
        String out = play(dir, "give diamond", "tooltip 0");
        has(out, "INFO moneymod - Money Mod host side ready.",
                "INFO moneymod - Money Mod client ready.",
                "INFO moneymod - Priced 999 items in individual mode; 16 of 18 recipes move money.");
        // the client's tooltip shows the price the server built and synced
        has(out, "> tooltip 0", "minecraft:diamond", "$100");
    }

    @Test
    void tooltipShowsValueAndSource() throws Exception {
        String out = play(dir, "give oak_planks 10", "tooltip 0", "tooltip 0 advanced");
        // Ten planks make the $4,500 stack value; the advanced tooltip also names where the price
        // came from.
        has(out, "> tooltip 0", "minecraft:oak_planks", "$4,500",
                "> tooltip 0 advanced", "minecraft:oak_planks", "$4,500", "catalog");
    }

    @Test
    void pricePricesEachItemAndNamesTheMissingOne() throws Exception {
        // Names may be split by commas or spaces and may carry the minecraft: prefix; an unknown
        // name gets its own line and the names after it are still priced.
        String out = play(dir, "/money price diamond, stone nope minecraft:chest");
        has(out, "> /money price diamond, stone nope minecraft:chest",
                "diamond: $100  [catalog]", "stone: $30  [catalog]", "No item called nope", "chest: $80  [catalog]");
    }

    @Test
    void modeSwitchesAndReprices() throws Exception {
        String out = play(dir, "/money mode", "/money price stick", "/money mode derived", "/money price stick",
                "/money mode", "/money mode individual", "/money price stick");
        // In derived mode the stick's $11.25 value prints as $11, so shown prices drop the cents.
        has(out, "> /money mode", "pricing method: individual");
        has(out, "> /money price stick", "stick: $2  [catalog]", "> /money mode derived");
        has(out, "Pricing method is now derived.");
        // derived: 2 crimson planks ($90 stem / 4 each) make 4 sticks, $11.25 each
        has(out, "> /money price stick", "stick: $11  [recipe]", "> /money mode", "pricing method: derived");
        has(out, "Pricing method is now individual.");
        has(out, "> /money price stick", "stick: $2  [catalog]", "> quit");
    }

    @Test
    void auditCountsTheRecipesAndLeadsWithTheLargestLeak() throws Exception {
        // The leak is the block price less its inputs: 2,045,800,000 − 9 × 106,000 =
        // 2,044,846,000, shown as a gain on the block and a loss on the ingot.
        String out = play(dir, "/money audit");
        // 9 gold ingots ($106,000 each) make a $2,045,800,000 gold block
        has(out, "— crafting audit (individual mode) —",
                "16 of 18 recipes move money — 9 of them MAKE it",
                "   gold_block  +$2,044,846,000  [catalog]",
                "   gold_ingot  -$2,044,846,000  [catalog]");
    }
}
