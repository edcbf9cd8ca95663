package net.quaratia.moneymod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5218;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

/**
 * The money challenge: every player must hold at least the quota in their own
 * {@link Wallet} when a period ends, and the quota doubles every period
 * ({@link #quotaCents}). All players share one period clock ({@code intervalTicks}).
 *
 * Anyone short of the quota is eliminated. Alone, that fails the challenge; with
 * two or more contenders the last one standing wins.
 * The default interval is 1200 ticks (one minute).
 */
public final class Challenge {
    private Challenge() {}

    public enum State {
        IDLE,     // not running
        RUNNING,  // in progress
        FAILED,   // you missed the quota alone
        WON       // the contest is over
    }

    private static final String FILE_NAME = "moneymod-challenge.txt";
    /**
     * Twenty ticks a second times sixty: 1200 ticks, one minute.
     */
    private static final int DEFAULT_INTERVAL_TICKS = 20 * 60;

    /**
     * From this period on the quota is pinned at {@code Long.MAX_VALUE}
     * (see {@link #quotaCents}) so the doubling never overflows.
     */
    private static final int MAX_DOUBLING = 55;

    private static volatile State state = State.IDLE;
    private static volatile int intervalTicks = DEFAULT_INTERVAL_TICKS;
    private static volatile int ticksIntoPeriod = 0;
    private static volatile int period = 0;

    /** Players in the contest when it started; two or more makes it last-one-standing. */
    private static volatile int contenders = 0;

    /** The last one standing, once the contest is over; empty if nobody won. */
    private static volatile String winnerName = "";

    private static boolean everStarted = false;   // set once a challenge has been started in this world
    private static boolean dirty = false;

    /** Players eliminated in the current challenge. */
    private static final Set<UUID> eliminated = ConcurrentHashMap.newKeySet();

    /**
     * The quota for a period — $1 doubled once per period. From {@link #MAX_DOUBLING}
     * on it stays at {@code Long.MAX_VALUE} instead of overflowing.
     */
    public static long quotaCents(int forPeriod) {
        // Period 0 needs 100 cents ($1) and period 3 needs 800 ($8). Period 54 gives 100 << 54,
        // about 1.8e18 cents, still within a long.
        if (forPeriod >= MAX_DOUBLING) return Long.MAX_VALUE;
        return 100L << forPeriod;
    }

    /** The quota currently in force. */
    public static long currentQuotaCents() {
        return quotaCents(period);
    }

    public static State state() { return state; }
    public static boolean isRunning() { return state == State.RUNNING; }
    /**
     * The period field counts from 0; players see it counted from 1.
     */
    public static int periodNumber() { return period + 1; }
    public static int secondsLeft() {
        // Rounded up to whole seconds.
        return Math.max(0, (intervalTicks - ticksIntoPeriod + 19) / 20);
    }
    public static int intervalSeconds() { return intervalTicks / 20; }
    public static int contenders() { return contenders; }
    public static String winnerName() { return winnerName; }
    public static boolean isEliminated(UUID player) { return eliminated.contains(player); }

    public static int aliveCount(MinecraftServer server) {
        int alive = 0;
        for (class_3222 p : server.method_3760().method_14571())
            if (!eliminated.contains(p.method_5667())) alive++;
        return alive;
    }

    /** Advances the challenge once per server tick; closes the period when it is due. */
    public static void tick(MinecraftServer server) {
        if (state != State.RUNNING) return;
        // The clock stays still until prices are ready, so no period runs out before anything can
        // be sold.
        if (!PriceEngine.isReady()) return; // price data not loaded yet

        // One clock for everyone, but each player is checked against their own wallet.
        if (++ticksIntoPeriod < intervalTicks) return;
        ticksIntoPeriod = 0;

        List<class_3222> players = server.method_3760().method_14571();
        // With nobody online the clock restarts, but nobody is checked and the quota does not
        // double.
        if (players.isEmpty()) return;

        long quota = currentQuotaCents();
        // Decided by the number of players at the start, not by who is online now.
        boolean multi = contenders >= 2;

        // Close this period for everyone: the funded carry on, the unfunded are out.
        for (class_3222 player : players) {
            // Already eliminated players are skipped, so they get no new title each period.
            if (eliminated.contains(player.method_5667())) continue;
            long had = Wallet.cents(player.method_5667());
            if (had < quota) eliminate(player, quota, had, multi);
        }

        // Only online players count as alive here.
        long aliveNow = players.stream().filter(p -> !eliminated.contains(p.method_5667())).count();

        // This also covers nobody left. The winner is then null, and the result is WON with an
        // empty winnerName.
        if (multi && aliveNow <= 1) {
            // last one standing — the contest is over.
            class_3222 winner =
                players.stream().filter(p -> !eliminated.contains(p.method_5667())).findFirst().orElse(null);
            declareWinner(server, winner);
            return;
        }
        if (aliveNow == 0) {
            // everyone is out: a solo miss fails, a multiplayer game ends without a winner.
            state = multi ? State.WON : State.FAILED;
            dirty = true;
            Net.broadcastState(server);
            return;
        }
        // Reached only while someone is still in, so the quota doubles only for survivors.
        period++;            // the next doubling begins
        dirty = true;
        Net.broadcastState(server);
    }

    /**
     * Knocks out someone short of the quota: the YOU LOST / ELIMINATED title with
     * their final balance, spectator mode, and one chat line so the others can see
     * how they finished.
     */
    private static void eliminate(class_3222 player, long quota, long had, boolean multi) {
        // Marked first, so the alive count later in this tick leaves this player out.
        eliminated.add(player.method_5667());
        class_2561 title = class_2561.method_43470(multi ? "ELIMINATED" : "YOU LOST")
            .method_27695(class_124.field_1079, class_124.field_1067);
        player.field_13987.method_14364(new class_5904(title));
        player.field_13987.method_14364(new class_5903(
            class_2561.method_43470(Money.format(had)).method_27692(class_124.field_1060)));
        player.method_7336(class_1934.field_9219);

        MinecraftServer server = player.method_51469().method_8503();
        if (server != null) {
            server.method_3760().method_43514(
                class_2561.method_43470(player.method_5477().getString() + " finished with ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(Money.format(had)).method_27692(class_124.field_1060)),
                false);
        }
        // Logs period + 1 to match the numbering players see.
        MoneyMod.LOGGER.info("{} eliminated at period {}: needed {}, had {}.",
            player.method_5477().getString(), period + 1, Money.format(quota), Money.format(had));
    }

    /**
     * Tick counter for the eliminated players' sounds, and per player the tick at
     * which each of their three sound slots is free again.
     */
    private static long spamClock = 0;
    /**
     * Per-player array of three tick values, one per sound slot.
     */
    private static final Map<UUID, long[]> voices = new HashMap<>();
    private static final Random RANDOM = new Random();

    /**
     * Plays random spam sounds to every eliminated spectator. Each player has three
     * independent slots; when one becomes free a new random sound starts in it,
     * followed by a short random silence.
     */
    public static void tickSpam(MinecraftServer server) {
        // The clock advances even with nobody eliminated, so stored free-at ticks stay comparable.
        spamClock++;
        if (eliminated.isEmpty()) {
            // Nobody eliminated means no slots are kept at all.
            if (!voices.isEmpty()) voices.clear();
            return;
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            // Players who are back in, or no longer spectating, lose their slots and start fresh
            // if eliminated again.
            if (!eliminated.contains(player.method_5667()) || !player.method_7325()) {
                voices.remove(player.method_5667());
                continue;
            }
            // A new array is all zeros, so all three slots start a sound on the first tick.
            long[] freeAt = voices.computeIfAbsent(player.method_5667(), k -> new long[3]);
            for (int slot = 0; slot < freeAt.length; slot++) {
                if (spamClock >= freeAt[slot]) {
                    // The same index picks the sound and its length, so the slot waits for that
                    // sound to finish.
                    int idx = RANDOM.nextInt(ModSounds.SPAM_COUNT);
                    player.field_13987.method_14364(new class_2767(
                        class_6880.method_40223(ModSounds.SPAM[idx]),
                        class_3419.field_15250,
                        player.method_23317(), player.method_23318(), player.method_23321(), 1F, 1F, RANDOM.nextLong()));
                    int gap = 10 + RANDOM.nextInt(20); // half to one and a half seconds of quiet
                    // For example, a 40-tick sound plus a 10-tick gap frees the slot 50 ticks
                    // later.
                    freeAt[slot] = spamClock + ModSounds.SPAM_TICKS[idx] + gap;
                }
            }
        }
    }

    /**
     * A null winner leaves winnerName empty and shows "Everyone is out".
     */
    private static void declareWinner(MinecraftServer server, class_3222 winner) {
        state = State.WON;
        winnerName = winner == null ? "" : winner.method_5477().getString();
        dirty = true;
        class_2561 title = winner != null
            ? class_2561.method_43470(winnerName + " WINS!").method_27695(class_124.field_1065, class_124.field_1067)
            : class_2561.method_43470("Everyone is out").method_27692(class_124.field_1080);
        for (class_3222 p : server.method_3760().method_14571()) {
            p.field_13987.method_14364(new class_5904(title));
        }
        MoneyMod.LOGGER.info("Challenge won by {}.", winnerName.isEmpty() ? "nobody" : winnerName);
        Net.broadcastState(server);
    }

    /**
     * Starts the challenge automatically the first time a player joins a world
     * where it has never been started.
     */
    public static void onPlayerJoin(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        // everStarted is saved with the world, so after a stop, joining again does not restart the
        // challenge.
        if (!everStarted && server != null) {
            startAll(server);
            MoneyMod.LOGGER.info("New world — challenge started automatically ({}s per quota).", intervalSeconds());
        }
    }

    /** Starts a fresh challenge: resets the period and the clock, clears eliminations,
     *  counts everyone online as a contender and takes spectators back to survival. */
    public static void startAll(MinecraftServer server) {
        state = State.RUNNING;
        period = 0;
        ticksIntoPeriod = 0;
        everStarted = true;
        winnerName = "";
        eliminated.clear();
        dirty = true;

        List<class_3222> players = server.method_3760().method_14571();
        // With nobody online this still counts one contender, which is a solo game.
        contenders = Math.max(1, players.size());
        for (class_3222 player : players) {
            if (player.field_13974.method_14257() == class_1934.field_9219) {
                player.method_7336(class_1934.field_9215);
            }
        }
        Net.broadcastState(server);
    }

    public static void stop(MinecraftServer server) {
        // Period, eliminations and everStarted are kept; only the state and the clock change.
        state = State.IDLE;
        ticksIntoPeriod = 0;
        dirty = true;
        if (server != null) Net.broadcastState(server);
    }

    /** Sets the doubling interval and restarts the current period. */
    public static void setIntervalSeconds(MinecraftServer server, int seconds) {
        // Anything below 1 second becomes 1 second, which is 20 ticks.
        intervalTicks = Math.max(1, seconds) * 20;
        ticksIntoPeriod = 0;
        dirty = true;
        if (server != null) Net.broadcastState(server);
    }

    // ---- persistence ---------------------------------------------------------------

    private static Path fileFor(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
    }

    public static void load(MinecraftServer server) {
        // Everything is reset first, so keys missing from the file keep their defaults.
        state = State.IDLE;
        intervalTicks = DEFAULT_INTERVAL_TICKS;
        ticksIntoPeriod = 0;
        period = 0;
        contenders = 0;
        winnerName = "";
        everStarted = false;
        eliminated.clear();
        dirty = false;
        Path file = fileFor(server);
        if (!Files.exists(file)) return;
        try {
            for (String line : Files.readAllLines(file)) {
                String[] parts = line.trim().split("=", 2);
                // Lines without '=' are skipped; the split limit of 2 keeps any further '=' in the
                // value.
                if (parts.length != 2) continue;
                switch (parts[0]) {
                    case "state" -> state = State.valueOf(parts[1]);
                    // Floored at 20 ticks, the same minimum that setIntervalSeconds allows.
                    case "interval" -> intervalTicks = Math.max(20, Integer.parseInt(parts[1]));
                    case "period" -> period = Math.max(0, Integer.parseInt(parts[1]));
                    case "ticks" -> ticksIntoPeriod = Math.max(0, Integer.parseInt(parts[1]));
                    case "contenders" -> contenders = Math.max(0, Integer.parseInt(parts[1]));
                    case "winner" -> winnerName = parts[1];
                    case "everstarted" -> everStarted = Boolean.parseBoolean(parts[1]);
                    case "eliminated" -> {
                        // "eliminated=" with nothing after it adds no one.
                        for (String u : parts[1].split(",")) if (!u.isBlank()) eliminated.add(UUID.fromString(u.trim()));
                    }
                    default -> {}
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            MoneyMod.LOGGER.warn("Couldn't read {}: {}", FILE_NAME, e.toString());
        }
    }

    public static void save(MinecraftServer server, boolean force) {
        // force writes even when nothing changed.
        if (!dirty && !force) return;
        try {
            Files.write(fileFor(server), List.of(
                "state=" + state.name(),
                "interval=" + intervalTicks,
                "period=" + period,
                "ticks=" + ticksIntoPeriod,
                "contenders=" + contenders,
                "winner=" + winnerName,
                "everstarted=" + everStarted,
                "eliminated=" + String.join(",", eliminated.stream().map(UUID::toString).toList())));
            // Cleared only after a successful write, so a failed write is tried again on the next
            // save.
            dirty = false;
        } catch (IOException e) {
            MoneyMod.LOGGER.warn("Couldn't write {}: {}", FILE_NAME, e.toString());
        }
    }

    /** Resets the in-memory state; the save file is left untouched. */
    public static void reset() {
        state = State.IDLE;
        intervalTicks = DEFAULT_INTERVAL_TICKS;
        ticksIntoPeriod = 0;
        period = 0;
        contenders = 0;
        winnerName = "";
        everStarted = false;
        eliminated.clear();
        // Not dirty, so a save without force will not write these defaults over the file.
        dirty = false;
    }
}
