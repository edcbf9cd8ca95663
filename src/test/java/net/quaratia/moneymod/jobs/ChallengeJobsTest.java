/*
 * Runs whole game sessions through Game.play, which feeds the listed steps to the launcher and
 * returns everything it printed. Game.has then checks for lines that appear in order, whole and
 * unbroken. The sessions cover the HUD's quota, countdown, elimination and winner text, balances
 * in the Tab list, the quota challenge, and its /moneychallenge command. They also cover a world
 * saved on quit and read back by a second play on the same directory. Wallet files written before
 * play seed balances in cents.
 */
package net.quaratia.moneymod.jobs;

import static net.quaratia.moneymod.jobs.Game.has;
import static net.quaratia.moneymod.jobs.Game.play;
import static net.quaratia.moneymod.jobs.Game.uuid;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 12 to 16: HUD, Tab list, the challenge, its command and saving a world. */
class ChallengeJobsTest {
    /**
     * Each test method gets its own directory, so saved wallet, placed-container and world files
     * never carry over between tests; only aWorldComesBackAfterQuit plays twice on one directory
     * to read them back.
     */
    @TempDir
    Path dir;

    @Test
    void hudShowsQuotaClockEliminationAndWinner() throws Exception {
        // Bob holds $10,000 and Carol $1, so Alice is out first and Carol next
        Files.writeString(dir.resolve("moneymod-wallet.txt"), uuid("Bob") + " 1000000\n" + uuid("Carol") + " 100\n");
        // A new world starts the challenge with 60s periods, so the first render shows Alice's $0
        // against the $1 quota with 59s left; interval 1 then restarts the period before start.
        String out = play(dir, "tick 30", "render", "join Bob", "join Carol", "/moneychallenge interval 1",
                "/moneychallenge start", "tick 20", "render", "tick 20", "render");
        has(out, "> render", "text \"$0\" at 192,4 #FF55FF55", "text \" / \" at 204,4 #FFFFFFFF",
                "text \"$1\" at 222,4 #FFFF5555", "text \"59s\" at 204,15 #FFFFFFFF");
        // After 20 ticks period 1 ends: Alice's $0 misses $1, while Bob's $10,000 and Carol's $1
        // meet it, so two remain and Alice's HUD shows ELIMINATED.
        has(out, "> render", "text \"ELIMINATED\" at 183,4 #FFFF5555", "text \"2 left\" at 195,15 #FFAAAAAA");
        // Period 2 needs $2, which Carol's $1 misses, leaving Bob; the line below is Alice's own
        // $0, since Bob holds $10,000 and Carol $1.
        has(out, "> render", "text \"Bob WINS!\" at 186,4 #FFFFAA00", "text \"$0\" at 207,15 #FF55FF55");
    }

    @Test
    void tabListShowsShortBalances() throws Exception {
        // Ten oak planks are worth $4,500; click 265 103 on the inventory screen sells the
        // picked-up stack, as SellingJobsTest shows.
        String out = play(dir, "give oak_planks 10", "inventory", "pick 0", "click 265 103", "close",
                "join Bob", "tab", "tick 10", "tab");
        // The first tab, before any tick, lists names alone; after 10 ticks each name carries its
        // balance, with $4,500 written short as $4.5 k.
        has(out, "> tab", "Alice", "Bob", "> tick 10", "> tab", "Alice  $4.5 k", "Bob  $0");
    }

    @Test
    void challengeEliminatesTheShortAndCrownsTheLastOneStanding() throws Exception {
        // Interval 1 and 20 ticks end period 1 while Alice is alone and has nothing; only after
        // that does she sell a diamond for $100 and Bob join.
        String out = play(dir, "/moneychallenge interval 1", "tick 20",
                "give diamond", "inventory", "pick 0", "click 265 103", "close",
                "join Bob", "/moneychallenge start", "tick 20");
        has(out, "INFO moneymod - New world — challenge started automatically (60s per quota).");
        // alone: a miss loses, and the player is left spectating (the spam plays to spectators)
        has(out, "> tick 20", "title YOU LOST", "subtitle $0", "[chat] Alice finished with $0",
                "INFO moneymod - Alice eliminated at period 1: needed $1, had $0.");
        // The sound's number can vary, so a regex is used here instead of has.
        assertTrue(Pattern.compile("\nsound moneymod:spam_\\d+ for the player\n").matcher(out).find(), out);
        // two players: Bob has $0, Alice $100
        has(out, "Challenge started for 2 players. Period 1 needs $1, doubling every 1s.", "> tick 20",
                "[chat] Bob finished with $0", "INFO moneymod - Bob eliminated at period 1: needed $1, had $0.",
                "title Alice WINS!", "INFO moneymod - Challenge won by Alice.");
    }

    @Test
    void challengeCommandStartsStopsReportsAndSetsTheInterval() throws Exception {
        String out = play(dir, "/moneychallenge status", "/moneychallenge interval 30", "/moneychallenge stop",
                "/moneychallenge status", "/moneychallenge start", "tick 25", "/moneychallenge status",
                "/moneychallenge interval 0");
        // 5s is 100 ticks in the last test, so 20 ticks make a second; 25 ticks into a 30s period
        // leave 28.75s, printed as 29s.
        has(out, "> /moneychallenge status", "Period 1 — need $1 with 60s left, 1 still in (quota every 60s).",
                "> /moneychallenge interval 30", "Quota is now due every 30s. The current period restarts from now.",
                "> /moneychallenge stop", "Challenge stopped.",
                "> /moneychallenge status", "Challenge is not running. /moneychallenge start to begin.",
                "> /moneychallenge start", "Challenge started for 1 player. Period 1 needs $1, doubling every 30s.",
                "> tick 25", "> /moneychallenge status",
                "Period 1 — need $1 with 29s left, 1 still in (quota every 30s).",
                "> /moneychallenge interval 0");
        // Zero is refused by the integer argument's lower bound of 1 while the command is parsed,
        // so only the error text is looked for, as the start of a line.
        assertTrue(out.contains("\nInteger must not be less than 1, found 0"), out);
    }

    @Test
    void aWorldComesBackAfterQuit() throws Exception {
        // The first session sells 3 diamonds for $300, moves the 10 planks into a placed chest,
        // switches to derived pricing, and runs 140 ticks with a 5s quota.
        play(dir, "give diamond 3", "inventory", "pick 0", "click 265 103", "close", "give oak_planks 10",
                "place chest 2 64 0", "use 2 64 0", "pick 27", "put 0", "close",
                "/money mode derived", "/moneychallenge interval 5", "tick 140");
        String out = play(dir, "render", "/money mode", "/moneychallenge status", "tick 10", "render", "use 2 64 0", "pick 0");
        // Derived mode survived the restart: it moves money in 7 of 18 recipes, against 16 of 18
        // in individual mode.
        has(out, "INFO moneymod - Priced 999 items in derived mode; 7 of 18 recipes move money.");
        has(out, "INFO moneymod - Loaded 1 placed containers.");
        // A loaded world resumes its saved period clock instead of starting a new challenge.
        assertFalse(out.contains("challenge started automatically"), out);
        has(out, "> render", "text \"$300\" at 186,4 #FF55FF55");
        has(out, "> /money mode", "pricing method: derived");
        // period 1 passed with $300; 40 of the 100 ticks of period 2 ($2) were gone
        has(out, "> /moneychallenge status", "Period 2 — need $2 with 3s left, 1 still in (quota every 5s).");
        // the chest is back with its planks, tracked and labelled after a scan
        has(out, "> tick 10", "> render", "label \"$300\" at 2.50 64.50 -0.03 #FF55FF55");
        // Picking chest slot 0 lifts the 10 planks, so the chest's contents came back with the
        // world.
        has(out, "> pick 0", "cursor: 10 minecraft:oak_planks, slot 0: empty");
    }
}
