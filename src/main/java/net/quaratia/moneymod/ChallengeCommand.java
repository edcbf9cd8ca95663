/*
 * Registers a client-side moneychallenge command tree whose start, stop, status and interval
 * subcommands act on the integrated server's Challenge state. Every handler goes through onServer,
 * which queues the action on the server thread and returns 1 at once, or returns 0 with a red
 * message when no integrated server exists. Replies go through feedback onto the client thread, so
 * a reply appears only after the queued server work has run.
 */
package net.quaratia.moneymod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1132;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

/**
 * Client-side chat commands for the challenge: {@code moneychallenge} starts,
 * stops and reports on it, and sets how many seconds a period lasts.
 */
public final class ChallengeCommand {
    private ChallengeCommand() {}

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 access) {
        // Brigadier limits seconds to 1 through 86400, so interval never sees zero or negative
        // values.
        dispatcher.register(ClientCommandManager.literal("moneychallenge")
            .then(ClientCommandManager.literal("start").executes(ctx -> start(ctx.getSource())))
            .then(ClientCommandManager.literal("stop").executes(ctx -> stop(ctx.getSource())))
            .then(ClientCommandManager.literal("status").executes(ctx -> status(ctx.getSource())))
            .then(ClientCommandManager.literal("interval")
                .then(ClientCommandManager.argument("seconds", IntegerArgumentType.integer(1, 86400))
                    .executes(ctx -> interval(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "seconds"))))));
    }

    private static int start(FabricClientCommandSource source) {
        return onServer(source, server -> {
            Challenge.startAll(server);
            // Counted on the server thread right after startAll, so it matches the player list
            // startAll used.
            int players = server.method_3760().method_14571().size();
            feedback(source, class_2561.method_43470("Challenge started for " + players
                + (players == 1 ? " player" : " players") + ". Period 1 needs "
                + Money.format(Challenge.quotaCents(0)) + ", doubling every "
                + Challenge.intervalSeconds() + "s.").method_27692(class_124.field_1060));
        });
    }

    private static int stop(FabricClientCommandSource source) {
        return onServer(source, server -> {
            Challenge.stop(server);
            feedback(source, class_2561.method_43470("Challenge stopped.").method_27692(class_124.field_1054));
        });
    }

    private static int interval(FabricClientCommandSource source, int seconds) {
        return onServer(source, server -> {
            // setIntervalSeconds also zeroes the ticks into the period, which is why the reply
            // says the period restarts.
            Challenge.setIntervalSeconds(server, seconds);
            feedback(source, class_2561.method_43470("Quota is now due every " + seconds
                + "s. The current period restarts from now.").method_27692(class_124.field_1060));
        });
    }

    private static int status(FabricClientCommandSource source) {
        return onServer(source, server -> {
            // The switch expression covers all four State constants, so a new state needs a case
            // here or this stops compiling.
            String message = switch (Challenge.state()) {
                case IDLE -> "Challenge is not running. /moneychallenge start to begin.";
                case FAILED -> "Challenge failed. /moneychallenge start to try again.";
                // An empty winner name means the game ended with nobody left, either everyone out
                // at once or no winner found.
                case WON -> (Challenge.winnerName().isEmpty() ? "Everyone was eliminated." : Challenge.winnerName() + " won.") + " /moneychallenge start to play again.";
                // secondsLeft rounds up: with a 1200-tick interval and 1181 ticks gone, (19 + 19)
                // / 20 gives 1s.
                case RUNNING -> "Period " + Challenge.periodNumber() + " — need "
                    + Money.format(Challenge.currentQuotaCents()) + " with "
                    + Challenge.secondsLeft() + "s left, " + Challenge.aliveCount(server)
                    + " still in (quota every " + Challenge.intervalSeconds() + "s).";
            };
            feedback(source, class_2561.method_43470(message).method_27692(class_124.field_1060));
        });
    }

    /** Runs on the integrated server's thread, where the challenge state lives. */
    private static int onServer(FabricClientCommandSource source, Consumer<MinecraftServer> action) {
        // A null integrated server means there is no local server holding the challenge state.
        class_1132 integratedServer = class_310.method_1551().method_1576();
        if (integratedServer == null) {
            feedback(source, class_2561.method_43470("The challenge only runs in single-player.").method_27692(class_124.field_1061));
            return 0;
        }
        // The command returns 1 once the action is queued, not once it has finished.
        integratedServer.execute(() -> action.accept(integratedServer));
        return 1;
    }

    /** Sends the feedback on the client thread. */
    private static void feedback(FabricClientCommandSource source, class_2561 text) {
        // Queued on the client so sendFeedback runs on the client thread.
        class_310.method_1551().execute(() -> source.sendFeedback(text));
    }
}
