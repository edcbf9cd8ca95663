package net.quaratia.moneymod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1263;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps track of how much every placed container holds. A container whose chunk
 * isn't loaded doesn't get rescanned, it keeps its last known value.
 *
 * The scan re-reads every tracked block entity each pass. It runs every tick while
 * a player has a container screen open and less often otherwise.
 */
public final class ContainerScanner {

    // In ticks: a scan every 5 ticks while idle, every tick while a container
    // screen is open.
    private static final int IDLE_INTERVAL_TICKS = 5;
    private static final int ACTIVE_INTERVAL_TICKS = 1;

    private ContainerScanner() {}

    // Rebuilt every pass and swapped in with a single volatile write, so readers
    // always see one complete scan and never a half-updated one.
    private static volatile Map<class_2960, Map<Long, Long>> snapshot = Map.of();
    private static volatile long placedTotal = 0;

    private static int tickCounter = 0;
    private static int sinceSave = 0;

    /**
     * Runs every server tick. The autosave counter and the scan counter advance independently of
     * each other.
     */
    public static void tick(MinecraftServer server) {
        // Until prices are ready nothing happens here, including the periodic saves.
        if (!PriceEngine.isReady()) return;

        // 600 ticks is 30 seconds at the normal 20 ticks per second, whether or not a container is
        // open.
        if (++sinceSave >= 600) {
            sinceSave = 0;
            PlacedContainers.save(server, false);
            Challenge.save(server, false);
            Wallet.save(server, false);
        }

        int interval = anyContainerOpen(server) ? ACTIVE_INTERVAL_TICKS : IDLE_INTERVAL_TICKS;
        // The interval is picked fresh each tick. With an interval of 1 this check never returns,
        // so every tick scans; after any scan the counter restarts from 0.
        if (++tickCounter < interval) return;
        tickCounter = 0;
        scan(server);
    }

    /**
     * Also called directly to get current values at once, e.g. after a pricing change. A tracked
     * position that sits in an unloaded chunk and has no earlier reading gets no entry.
     */
    public static void scan(MinecraftServer server) {
        if (!PriceEngine.isReady()) return;

        Map<class_2960, Map<Long, Long>> next = new HashMap<>();
        long grandTotal = 0;

        for (class_3218 world : server.method_3738()) {
            class_2960 dim = world.method_27983().method_29177();
            // Values from the previous scan, used for chunks that aren't loaded.
            Map<Long, Long> previous = snapshot.getOrDefault(dim, Map.of());
            Map<Long, Long> current = new HashMap<>();

            for (long packed : PlacedContainers.positions(dim)) {
                class_2338 pos = class_2338.method_10092(packed);

                // An unloaded chunk keeps its last known value.
                if (!world.method_14178().method_12123(pos.method_10263() >> 4, pos.method_10260() >> 4)) {
                    Long old = previous.get(packed);
                    if (old != null) {
                        current.put(packed, old);
                        grandTotal += old;
                    }
                    continue;
                }

                class_2680 state = world.method_8320(pos);
                if (!PlacedContainers.isTrackedContainer(state)) {
                    // Broken or replaced — stop tracking it.
                    PlacedContainers.remove(dim, packed);
                    continue;
                }

                // A double chest: make sure its other half is tracked as well.
                if (state.method_26204() instanceof class_2281
                        && state.method_11654(class_2281.field_10770) != class_2745.field_12569) {
                    // The partner position is added to tracking only; it is valued when its own
                    // position comes up in a scan.
                    PlacedContainers.add(world, pos.method_10093(class_2281.method_9758(state)));
                }

                class_2586 be = world.method_8321(pos);

                if (be instanceof class_1263 inv) {
                    long value = StackValue.cents(inv);
                    current.put(packed, value);
                    grandTotal += value;
                } else {
                    // Right kind of block but no inventory — stop tracking it.
                    PlacedContainers.remove(dim, packed);
                }
            }

            next.put(dim, current);
        }

        // One swap publishes the whole pass.
        snapshot = Map.copyOf(next);
        // This is a second volatile write, so a reader between the two writes sees the new
        // snapshot with the previous total.
        placedTotal = grandTotal;
    }

    /**
     * Stops at the first player that matches.
     */
    private static boolean anyContainerOpen(MinecraftServer server) {
        for (class_3222 p : server.method_3760().method_14571()) {
            if (p.field_7512 != null && p.field_7512 != p.field_7498) {
                return true;
            }
        }
        return false;
    }

    /** Null when there is no reading for that position. */
    public static Long centsAt(class_2960 dim, long packedPos) {
        return snapshot.getOrDefault(dim, Map.of()).get(packedPos);
    }

    /**
     * An empty map for a dimension with no scan. Otherwise this is the snapshot's own map, shared
     * with other readers.
     */
    public static Map<Long, Long> forDimension(class_2960 dim) {
        return snapshot.getOrDefault(dim, Map.of());
    }

    public static long placedTotal() {
        return placedTotal;
    }

    /** One tracked container and its last scanned value. */
    public record Entry(class_2960 dimension, class_2338 pos, long cents, boolean loaded, String block) {}

    /**
     * Walks the tracked positions as they are now, not as of the last scan. A container tracked
     * since then shows 0 cents. Unloaded chunks report their last known value and "?" as the
     * block.
     */
    public static List<Entry> breakdown(MinecraftServer server) {
        List<Entry> out = new ArrayList<>();
        for (class_3218 world : server.method_3738()) {
            class_2960 dim = world.method_27983().method_29177();
            Map<Long, Long> values = snapshot.getOrDefault(dim, Map.of());
            for (long packed : PlacedContainers.positions(dim)) {
                class_2338 pos = class_2338.method_10092(packed);
                boolean loaded = world.method_14178().method_12123(pos.method_10263() >> 4, pos.method_10260() >> 4);
                String block = loaded ? world.method_8320(pos).method_26204().method_9518().getString() : "?";
                out.add(new Entry(dim, pos, values.getOrDefault(packed, 0L), loaded, block));
            }
        }
        // Comparing b to a puts the highest value first. List.sort is stable, so ties keep their
        // tracking order.
        out.sort((a, b) -> Long.compare(b.cents(), a.cents()));
        return out;
    }

    public static long inventoryCents(class_3222 player) {
        return StackValue.cents(player.method_31548());
    }

    /** The stack held on the mouse cursor; it is in neither the inventory nor a container. */
    public static long cursorCents(class_3222 player) {
        if (player.field_7512 == null) return 0;
        return StackValue.cents(player.field_7512.method_34255());
    }

    /**
     * The counters restart too, so the next autosave comes a full 600 ticks later.
     */
    public static void reset() {
        snapshot = Map.of();
        placedTotal = 0;
        tickCounter = 0;
        sinceSave = 0;
    }
}
