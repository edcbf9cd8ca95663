/*
 * Keeps a set of block positions per dimension for containers, filled from block-use events and
 * stored as a plain text file in the world folder. add and remove set a dirty flag only when a set
 * actually changes. save skips writing unless the data is dirty or the save is forced. load
 * replaces all in-memory data with the file's contents. Every method that touches the map is
 * synchronized on the class, and the readers return new lists, so callers can iterate over them
 * while others add.
 */
package net.quaratia.moneymod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2480;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3708;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

/**
 * Tracks the positions of containers players have right-clicked (via the UseBlockCallback
 * registered in MoneyMod), grouped by dimension. Persisted to moneymod-placed.txt in the
 * world folder.
 */
public final class PlacedContainers {
    private PlacedContainers() {}

    private static final String FILE_NAME = "moneymod-placed.txt";
    /**
     * Keys are dimension ids. Values are positions packed into longs with method_10063, kept in
     * insertion order within each dimension by LinkedHashSet.
     */
    private static final Map<class_2960, Set<Long>> TRACKED = new HashMap<>();
    /**
     * True when memory differs from what was last loaded or written. load, a successful save and
     * clear all reset it.
     */
    private static volatile boolean dirty = false;

    public static boolean isTrackedContainer(class_2680 state) {
        // Instances of subclasses of these three block classes also count.
        return state.method_26204() instanceof class_2281
                || state.method_26204() instanceof class_3708
                || state.method_26204() instanceof class_2480;
    }

    public static synchronized void add(class_1937 world, class_2338 pos) {
        class_2960 dimension = world.method_27983().method_29177();
        // Set.add returns false for a position already present, so clicking the same container
        // twice leaves dirty unchanged.
        if (TRACKED.computeIfAbsent(dimension, k -> new LinkedHashSet<>()).add(pos.method_10063())) {
            dirty = true;
        }
    }

    public static synchronized void remove(class_2960 dimension, long packed) {
        Set<Long> set = TRACKED.get(dimension);
        // A dimension that was never seen, or a position that isn't present, changes nothing and
        // leaves dirty as it was.
        if (set != null && set.remove(packed)) {
            dirty = true;
        }
    }

    public static synchronized List<Long> positions(class_2960 dimension) {
        Set<Long> set = TRACKED.get(dimension);
        // Each call returns a new list, or an empty immutable list for a dimension that was never
        // seen.
        return set == null ? List.of() : new ArrayList<>(set);
    }

    public static synchronized List<class_2960> dimensions() {
        return new ArrayList<>(TRACKED.keySet());
    }

    private static Path fileFor(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
    }

    public static synchronized void load(MinecraftServer server) {
        // The map is emptied first, so a missing or unreadable file leaves no positions from
        // earlier data.
        TRACKED.clear();
        dirty = false;
        Path file = fileFor(server);
        if (!Files.exists(file)) return;
        try {
            int count = 0;
            for (String line : Files.readAllLines(file)) {
                // A line needs exactly four single-space-separated fields, such as
                // "minecraft:overworld 10 64 -3". Double spaces produce extra empty fields, and
                // such a line is skipped, as is one whose coordinate isn't a number.
                String[] parts = line.trim().split(" ");
                if (parts.length != 4) continue;
                class_2960 dimension = class_2960.method_12829(parts[0]);
                // method_12829 returning null marks a dimension id that can't be used, and that
                // line is skipped.
                if (dimension == null) continue;
                class_2338 pos;
                try {
                    pos = new class_2338(
                            Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
                } catch (NumberFormatException e) {
                    continue;
                }
                TRACKED.computeIfAbsent(dimension, k -> new LinkedHashSet<>()).add(pos.method_10063());
                // count counts accepted lines, including duplicates. Two identical lines log 2 but
                // store one position.
                count++;
            }
            MoneyMod.LOGGER.info("Loaded {} placed containers.", count);
        } catch (IOException e) {
            MoneyMod.LOGGER.warn("Couldn't read {}: {}", FILE_NAME, e.toString());
        }
    }

    public static synchronized void save(MinecraftServer server, boolean force) {
        // Without force, an unchanged set is not rewritten. With force, the file is written even
        // when nothing is dirty, as at server stop.
        if (!dirty && !force) return;
        Path file = fileFor(server);
        List<String> lines = new ArrayList<>();
        for (Map.Entry<class_2960, Set<Long>> entry : TRACKED.entrySet()) {
            for (long packed : entry.getValue()) {
                class_2338 pos = class_2338.method_10092(packed);
                // Each line takes the form load expects: the dimension id, then x, y and z, each
                // separated by a single space. An example is "minecraft:overworld 10 64 -3".
                lines.add(entry.getKey() + " " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
            }
        }
        try {
            Files.write(file, lines);
            // dirty is cleared only after a successful write. After a failure it stays set, so a
            // later unforced save tries again.
            dirty = false;
        } catch (IOException e) {
            MoneyMod.LOGGER.warn("Couldn't write {}: {}", FILE_NAME, e.toString());
        }
    }

    public static synchronized void clear() {
        TRACKED.clear();
        dirty = false;
    }
}
