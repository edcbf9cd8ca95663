package net.quaratia.moneymod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_10295;
import net.minecraft.class_10302;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.server.MinecraftServer;

/**
 * Prices every item under the pricing mode in force, from the catalog ({@link Prices}) and from the
 * recipes that make it. The server builds the prices when it starts; a client takes them from the
 * sync. The mode persists to one word in the world folder.
 */
public final class PriceEngine {
    private PriceEngine() {}

    public enum Mode {
        INDIVIDUAL, // every item keeps its catalog price; recipes price only what the catalog lacks
        DERIVED;    // only anchors keep theirs; everything else is worth its ingredients

        /** The word the /money mode literals and the mode file use. */
        public String id() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** One recipe whose result is worth more (gain > 0) or less than its ingredients, in cents. */
    public record Leak(String item, long gain, String source) {}

    private static final String FILE_NAME = "moneymod-mode.txt";

    private static volatile Mode mode = Mode.INDIVIDUAL;
    private static volatile boolean ready = false;
    /**
     * Each build fills new maps and swaps them in, so readers never see half a build. Only the sync
     * writes into the maps in place.
     */
    private static volatile Map<class_1792, Long> cents = new ConcurrentHashMap<>();
    private static volatile Map<class_1792, String> sources = new ConcurrentHashMap<>();
    private static volatile List<Leak> audit = List.of();
    private static volatile int auditedRecipes = 0;

    public static Mode mode() { return mode; }
    public static boolean isReady() { return ready; }
    public static List<Leak> lastAudit() { return audit; }
    public static int auditedRecipes() { return auditedRecipes; }

    /** 0 for an item with no price. */
    public static long centsFor(class_1792 item) {
        return cents.getOrDefault(item, 0L);
    }

    /** "catalog", "anchor", "recipe", "synced" or "unpriced". */
    public static String sourceFor(class_1792 item) {
        return sources.getOrDefault(item, "unpriced");
    }

    private static Path fileFor(MinecraftServer server) {
        return server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
    }

    public static void loadMode(MinecraftServer server) {
        // No file means a world that never switched, so the default mode holds.
        mode = Mode.INDIVIDUAL;
        Path file = fileFor(server);
        if (!Files.exists(file)) return;
        try {
            String word = Files.readString(file).trim();
            mode = Arrays.stream(Mode.values()).filter(m -> m.id().equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("unknown pricing mode " + word));
        } catch (IOException | IllegalArgumentException e) {
            MoneyMod.LOGGER.warn("Couldn't read {}: {}", FILE_NAME, e.toString());
        }
    }

    /** Switches the mode, saves it, reprices everything and sends the new prices to everyone online. */
    public static void setMode(MinecraftServer server, Mode newMode) {
        mode = newMode;
        try {
            Files.write(fileFor(server), List.of(newMode.id()));
        } catch (IOException e) {
            MoneyMod.LOGGER.warn("Couldn't write {}: {}", FILE_NAME, e.toString());
        }
        build(server);
        for (class_3222 player : server.method_3760().method_14571()) {
            Net.sendPrices(player);
        }
    }

    /** Prices every registered item under the current mode, then audits every recipe. */
    public static void build(MinecraftServer server) {
        List<Recipe> recipes = readRecipes(server);
        Pricer pricer = new Pricer(mode, recipes);
        for (class_1792 item : class_7923.field_41178) {
            pricer.price(item);
        }
        audit = pricer.audit(recipes);
        auditedRecipes = recipes.size();
        cents = new ConcurrentHashMap<>(pricer.cents);
        sources = new ConcurrentHashMap<>(pricer.sources);
        ready = true;
        MoneyMod.LOGGER.info("Priced {} items in {} mode; {} of {} recipes move money.",
                cents.size(), mode.id(), audit.size(), auditedRecipes);
    }

    public static void reset() {
        mode = Mode.INDIVIDUAL;
        ready = false;
        cents = new ConcurrentHashMap<>();
        sources = new ConcurrentHashMap<>();
        audit = List.of();
        auditedRecipes = 0;
    }

    /** Every priced item by raw registry id, for the client. */
    public static Net.PricesPayload snapshotPayload() {
        // A copy, so the arrays match one state of the map.
        Map<class_1792, Long> now = Map.copyOf(cents);
        int[] ids = new int[now.size()];
        long[] values = new long[now.size()];
        int i = 0;
        for (Map.Entry<class_1792, Long> e : now.entrySet()) {
            ids[i] = class_7923.field_41178.method_10206(e.getKey());
            values[i++] = e.getValue();
        }
        return new Net.PricesPayload(ids, values);
    }

    /**
     * The client takes the server's prices. In single-player the maps are the server's own, so an
     * item keeps the source it has and only one known from the sync alone is "synced".
     */
    public static void acceptSyncedPrices(int[] ids, long[] values) {
        for (int i = 0; i < ids.length; i++) {
            class_1792 item = class_7923.field_41178.method_10200(ids[i]);
            if (item == null) continue; // not in this client's registry
            cents.put(item, values[i]);
            sources.putIfAbsent(item, "synced");
        }
    }

    /** A recipe as the engine sees it: what it makes, how many, and the items that may fill each slot. */
    private record Recipe(class_1792 result, int count, List<List<class_1792>> ingredients) {}

    /** Recipes with a stack as their result and at least one ingredient. */
    private static List<Recipe> readRecipes(MinecraftServer server) {
        List<Recipe> out = new ArrayList<>();
        for (class_8786 entry : server.method_3772().method_8126()) {
            class_1860 recipe = entry.comp_1933();
            class_1799 result = null;
            for (class_10295 display : recipe.method_64664()) {
                if (display.comp_3258() instanceof class_10302.class_10307 shown) {
                    result = shown.comp_3274();
                    break;
                }
            }
            if (result == null || result.method_7960()) continue;
            List<List<class_1792>> ingredients = new ArrayList<>();
            for (class_1856 ingredient : recipe.method_61671().method_64675()) {
                ingredients.add(ingredient.method_8105().map(class_6880::comp_349).toList());
            }
            if (!ingredients.isEmpty()) {
                out.add(new Recipe(result.method_7909(), result.method_7947(), ingredients));
            }
        }
        return out;
    }

    /** One build's pricing: settles each item once, following recipes down to priced items. */
    private static final class Pricer {
        private final Mode mode;
        private final Map<class_1792, List<Recipe>> byResult = new HashMap<>();
        private final Map<class_1792, Long> cents = new HashMap<>();
        private final Map<class_1792, String> sources = new HashMap<>();
        /** The items being priced right now, outermost first. */
        private final List<class_1792> path = new ArrayList<>();
        /** The shallowest place on the path that a left-out loop went back to. */
        private int loopedTo = Integer.MAX_VALUE;

        Pricer(Mode mode, List<Recipe> recipes) {
            this.mode = mode;
            for (Recipe recipe : recipes) {
                byResult.computeIfAbsent(recipe.result(), k -> new ArrayList<>()).add(recipe);
            }
        }

        /** Null when the item has no price. */
        Long price(class_1792 item) {
            if (sources.containsKey(item)) return cents.get(item);
            int onPath = path.indexOf(item);
            if (onPath >= 0) {
                // Made of itself on the way (ingot, block, nugget): this way of making it is left out.
                loopedTo = Math.min(loopedTo, onPath);
                return null;
            }
            Long catalog = Prices.centsFor(item);
            if (catalog != null && mode == Mode.INDIVIDUAL) return settle(item, catalog, "catalog");
            if (catalog != null && Prices.isAnchor(item)) return settle(item, catalog, "anchor");

            int outer = loopedTo;
            loopedTo = Integer.MAX_VALUE;
            path.add(item);
            Long made = cheapestRecipe(item);
            path.remove(path.size() - 1);
            // A loop back to an item further out left a recipe out that may count from elsewhere,
            // so the result holds only on this path and is not kept.
            boolean keep = loopedTo >= path.size();
            loopedTo = Math.min(outer, loopedTo);

            Long price = made != null ? made : catalog;
            String source = made != null ? "recipe" : catalog != null ? "catalog" : "unpriced";
            return keep ? settle(item, price, source) : price;
        }

        private Long settle(class_1792 item, Long price, String source) {
            if (price != null) cents.put(item, price);
            sources.put(item, source);
            return price;
        }

        /** The cheapest recipe per item made, rounded to a cent; null when none has every ingredient priced. */
        private Long cheapestRecipe(class_1792 item) {
            Long best = null;
            for (Recipe recipe : byResult.getOrDefault(item, List.of())) {
                long sum = 0;
                boolean priced = true;
                for (List<class_1792> options : recipe.ingredients()) {
                    Long cheapest = null;
                    for (class_1792 option : options) {
                        Long p = price(option);
                        if (p != null && (cheapest == null || p < cheapest)) cheapest = p;
                    }
                    if (cheapest == null) {
                        priced = false;
                        break;
                    }
                    sum += cheapest;
                }
                if (!priced) continue;
                long each = (sum + recipe.count() / 2) / recipe.count();
                if (best == null || each < best) best = each;
            }
            return best;
        }

        /** Every recipe's gain at the settled prices; the biggest moves first, ties by item id. */
        List<Leak> audit(List<Recipe> recipes) {
            List<Leak> leaks = new ArrayList<>();
            for (Recipe recipe : recipes) {
                long cost = 0;
                for (List<class_1792> options : recipe.ingredients()) {
                    cost += options.stream().map(cents::get).filter(Objects::nonNull).min(Long::compare).orElse(0L);
                }
                long gain = cents.getOrDefault(recipe.result(), 0L) * recipe.count() - cost;
                if (gain != 0) {
                    leaks.add(new Leak(class_7923.field_41178.method_10221(recipe.result()).method_12832(), gain,
                            sources.getOrDefault(recipe.result(), "unpriced")));
                }
            }
            leaks.sort(Comparator.comparingLong((Leak l) -> -Math.abs(l.gain())).thenComparing(Leak::item));
            return List.copyOf(leaks);
        }
    }
}
