/*
 * Registers the client-side /money command tree and answers each subcommand by handing its work to
 * the integrated server's thread. Each handler first fetches the integrated server from the
 * client; without one it prints a red refusal and returns 0, and otherwise it queues a task with
 * server.execute and returns 1 at once, before any output exists. The queued tasks read Wallet,
 * PriceEngine and ContainerScanner state on the server thread and post every chat line back
 * through send. Reset takes two commands: the bare form only warns, and the confirm form clears
 * the balance.
 */
package net.quaratia.moneymod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1132;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

/**
 * The client-side /money command: breakdown, price, reset, audit and mode.
 * Only works in single-player, where the integrated server is at hand.
 */
public final class MoneyCommand {
    private MoneyCommand() {}

    /** Most lines a listing prints before summarising the rest. */
    private static final int MAX_LISTED = 20;

    /**
     * Builds one literal tree: "price" takes a greedy string, so everything after it, spaces and
     * commas included, reaches price as a single string. "mode" alone shows the current mode,
     * while "mode individual" or "mode derived" sets it. "reset" alone only warns, and "reset
     * confirm" wipes.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher,
                                class_7157 access) {
        dispatcher.register(ClientCommandManager.literal("money")
            .then(ClientCommandManager.literal("breakdown")
                .executes(ctx -> breakdown(ctx.getSource())))
            .then(ClientCommandManager.literal("price")
                .then(ClientCommandManager.argument("item", StringArgumentType.greedyString())
                    .executes(ctx -> price(ctx.getSource(), StringArgumentType.getString(ctx, "item")))))
            .then(ClientCommandManager.literal("reset")
                .executes(ctx -> askReset(ctx.getSource()))
                .then(ClientCommandManager.literal("confirm")
                    .executes(ctx -> doReset(ctx.getSource()))))
            .then(ClientCommandManager.literal("audit")
                .executes(ctx -> audit(ctx.getSource())))
            .then(ClientCommandManager.literal("mode")
                .executes(ctx -> showMode(ctx.getSource()))
                .then(ClientCommandManager.literal("individual")
                    .executes(ctx -> setMode(ctx.getSource(), PriceEngine.Mode.INDIVIDUAL)))
                .then(ClientCommandManager.literal("derived")
                    .executes(ctx -> setMode(ctx.getSource(), PriceEngine.Mode.DERIVED)))));
    }

    /** What one or more items are worth, and where each price comes from. */
    private static int price(FabricClientCommandSource source, String raw) {
        // A null result means there is no integrated server to read from, so the command stops and
        // returns 0, which Brigadier counts as a failure.
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        // The return value of 1 only says the task was queued; lookups and output happen later on
        // the server thread.
        server.execute(() -> {
            // one item id or several, separated by spaces or commas; without a
            // namespace, minecraft is assumed
            for (String part : raw.trim().split("[\\s,]+")) {
                // A part with a colon is parsed as given, and anything else gets "minecraft:" in
                // front, so "stick" becomes minecraft:stick. A null from parsing or an id missing
                // from the item registry prints an error, and the loop goes on to the next part.
                class_2960 id = class_2960.method_12829(part.contains(":") ? part : "minecraft:" + part);
                if (id == null || !class_7923.field_41178.method_10250(id)) {
                    send(source, class_2561.method_43470("No item called " + part).method_27692(class_124.field_1061));
                    continue;
                }

                class_1792 item = class_7923.field_41178.method_63535(id);
                // Prints one line per item in the form "stick: $N  [source]", with the price
                // rounded to whole dollars by Money.format.
                send(source, class_2561.method_43470(id.method_12832() + ": ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(Money.format(PriceEngine.centsFor(item)))
                        .method_27692(class_124.field_1060))
                    .method_10852(class_2561.method_43470("  [" + PriceEngine.sourceFor(item) + "]")
                        .method_27692(class_124.field_1063)));
            }
        });
        return 1;
    }

    private static int askReset(FabricClientCommandSource source) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        // The UUID is read on the client thread before the hand-off, so the server task works from
        // the id and not from the client's player object.
        UUID uuid = source.getPlayer().method_5667();
        server.execute(() -> {
            // A zero balance ends the task early. Otherwise the amount is only shown; doReset does
            // not check that this warning was ever printed.
            if (Wallet.cents(uuid) == 0) {
                send(source, class_2561.method_43470("You already have $0.").method_27692(class_124.field_1080));
                return;
            }
            send(source, class_2561.method_43470("This wipes " + Money.format(Wallet.cents(uuid)) + ".")
                .method_27692(class_124.field_1061));
            send(source, class_2561.method_43470("Run /money reset confirm to go ahead.")
                .method_27692(class_124.field_1080));
        });
        return 1;
    }

    private static int doReset(FabricClientCommandSource source) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        UUID uuid = source.getPlayer().method_5667();
        server.execute(() -> {
            // The balance is read before clearing so the confirmation can report what was wiped.
            long had = Wallet.cents(uuid);
            Wallet.clear(uuid);
            // saved right away rather than on the next autosave
            Wallet.save(server, true);
            // Pushes the cleared state to the player's connection, looked up by the same UUID.
            Net.sendState(server.method_3760().method_14602(uuid));
            send(source, class_2561.method_43470("Money reset to $0 (was " + Money.format(had) + ").")
                .method_27692(class_124.field_1060));
        });
        return 1;
    }

    /** Lists the recipes whose result is worth more or less than their
     *  ingredients under the current pricing mode. */
    private static int audit(FabricClientCommandSource source) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        server.execute(() -> {
            // Uses the stored result of the last audit rather than recomputing it here. A positive
            // gain means crafting creates money, and those leaks are counted as printers.
            List<PriceEngine.Leak> leaks = PriceEngine.lastAudit();
            long printers = leaks.stream().filter(l -> l.gain() > 0).count();

            send(source, class_2561.method_43470("— crafting audit (" + PriceEngine.mode().id() + " mode) —")
                .method_27692(class_124.field_1065));

            // An empty list means every audited recipe breaks even, so the count alone is printed.
            if (leaks.isEmpty()) {
                send(source, class_2561.method_43470("All " + PriceEngine.auditedRecipes()
                    + " recipes break even.").method_27692(class_124.field_1060));
                return;
            }

            String headline = leaks.size() + " of " + PriceEngine.auditedRecipes() + " recipes move money — "
                + printers + " of them MAKE it";

            send(source, class_2561.method_43470(headline).method_27692(class_124.field_1080));

            // Lists at most MAX_LISTED leaks in list order; with 27 leaks, 20 lines print and then
            // "...and 7 more".
            for (int i = 0; i < Math.min(MAX_LISTED, leaks.size()); i++) {
                PriceEngine.Leak leak = leaks.get(i);
                // Gains print in red with a plus sign, and losses print with a minus sign and the
                // absolute value, in a different colour.
                boolean prints = leak.gain() > 0;
                // where the price comes from goes on the same line
                send(source, class_2561.method_43470("   " + leak.item() + "  "
                        + (prints ? "+" : "-") + Money.format(Math.abs(leak.gain())))
                    .method_27692(prints ? class_124.field_1061 : class_124.field_1054)
                    .method_10852(class_2561.method_43470("  [" + leak.source() + "]").method_27692(class_124.field_1063)));
            }
            if (leaks.size() > MAX_LISTED) {
                send(source, class_2561.method_43470("   ...and " + (leaks.size() - MAX_LISTED) + " more")
                    .method_27692(class_124.field_1063));
            }
        });
        return 1;
    }

    /** What a pricing mode does, in one line for the player. */
    private static String describe(PriceEngine.Mode mode) {
        // The switch expression covers every Mode constant with no default, so adding a constant
        // means adding a case here before it compiles.
        return switch (mode) {
            case INDIVIDUAL -> "Every item is priced as the real object it is. Crafting can gain or lose you money.";
            case DERIVED -> "Only mined and dropped things carry a real price;"
                + " everything else is worth what it's made of. Crafting breaks even.";
        };
    }

    private static int showMode(FabricClientCommandSource source) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        server.execute(() -> {
            send(source, line("pricing method", PriceEngine.mode().id()));
            send(source, class_2561.method_43470(describe(PriceEngine.mode())).method_27692(class_124.field_1080));
        });
        return 1;
    }

    private static int setMode(FabricClientCommandSource source, PriceEngine.Mode mode) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        server.execute(() -> {
            // The new pricing applies to later price lookups.
            PriceEngine.setMode(server, mode);
            // container values change with the pricing, so rescan now
            ContainerScanner.scan(server);
            send(source, class_2561.method_43470("Pricing method is now " + mode.id() + ".")
                .method_27692(class_124.field_1060));
            send(source, class_2561.method_43470(describe(mode)).method_27692(class_124.field_1080));
        });
        return 1;
    }

    private static int breakdown(FabricClientCommandSource source) {
        class_1132 server = class_310.method_1551().method_1576();
        if (server == null) {
            send(source, class_2561.method_43470("Only works in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        UUID uuid = source.getPlayer().method_5667();
        server.execute(() -> {
            // A player missing from the server's list ends the task with no output at all.
            class_3222 player = server.method_3760().method_14602(uuid);
            if (player == null) return;

            // rescan so the container values are current
            ContainerScanner.scan(server);

            // These are read right after the scan, so inventory, cursor and container figures come
            // from the same server tick.
            long inventory = ContainerScanner.inventoryCents(player);
            long cursor = ContainerScanner.cursorCents(player);
            List<ContainerScanner.Entry> containers = ContainerScanner.breakdown(server);

            send(source, class_2561.method_43470("— money breakdown —").method_27692(class_124.field_1065));

            // one line per non-empty inventory slot
            class_1661 inv = player.method_31548();
            // The header shows the inventory's full slot count; the lines below skip empty slots
            // and show each stack's slot index, item path, count and value.
            send(source, line("inventory (" + inv.method_5439() + " slots)", Money.format(inventory)));
            for (int i = 0; i < inv.method_5439(); i++) {
                class_1799 stack = inv.method_5438(i);
                if (stack.method_7960()) continue;
                send(source, class_2561.method_43470("   slot " + i + "  "
                        + class_7923.field_41178.method_10221(stack.method_7909()).method_12832() + " x" + stack.method_7947()
                        + "  " + Money.format(StackValue.cents(stack)))
                    .method_27692(class_124.field_1080));
            }

            send(source, line("mouse cursor", Money.format(cursor)));

            // The total covers every tracked container, not just the listed ones. A position with
            // no reading counts as 0 because breakdown defaults missing values to 0.
            long containerTotal = 0;
            for (ContainerScanner.Entry e : containers) containerTotal += e.cents();
            send(source, line(containers.size() + " tracked containers", Money.format(containerTotal)));

            int shown = 0;
            for (ContainerScanner.Entry e : containers) {
                // breakdown sorts by value, highest first, so the cap keeps the most valuable
                // containers; with 25 entries, 20 lines print and then "...and 5 more".
                if (shown++ >= MAX_LISTED) break;
                String where = e.dimension().method_12832() + " "
                    + e.pos().method_10263() + " " + e.pos().method_10264() + " " + e.pos().method_10260();
                // Unloaded entries carry "?" as their block name, so the note replaces it with an
                // explanation that the last known value is used.
                String note = e.loaded() ? e.block() : "chunk not loaded, using last known value";
                send(source, class_2561.method_43470("   " + Money.format(e.cents()) + "  " + where + "  (" + note + ")")
                    .method_27692(class_124.field_1080));
            }
            if (containers.size() > MAX_LISTED) {
                send(source, class_2561.method_43470("   ...and " + (containers.size() - MAX_LISTED) + " more")
                    .method_27692(class_124.field_1063));
            }

            // the number the HUD shows, last, for comparison
            send(source, line("money earned (the HUD number)", Money.format(Wallet.cents(uuid))));
            send(source, class_2561.method_43470(
                "Inventory and container lines show what things WOULD sell for — money only exists once you sell.")
                .method_27692(class_124.field_1063));
        });
        return 1;
    }

    /**
     * Shared "label: value" line, with the label in gray and the value in green.
     */
    private static class_2561 line(String label, String value) {
        return class_2561.method_43470(label + ": ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(value).method_27692(class_124.field_1060));
    }

    /** Feedback is sent from the client thread; the callers here run on the server thread. */
    private static void send(FabricClientCommandSource source, class_2561 text) {
        // Each line is queued on the client's task queue, so lines posted from one server task
        // appear in the order they were sent.
        class_310.method_1551().execute(() -> source.sendFeedback(text));
    }
}
