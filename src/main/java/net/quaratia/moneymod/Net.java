/*
 * Defines four custom payloads and the server helpers that send them. Prices, wallets and state go
 * from server to client, and SellPayload goes from client to server. registerTypes must run before
 * any payload is sent or received, which is why MoneyMod calls it first. Every codec's read takes
 * fields in the same order its write puts them. Changing one side without the other shifts every
 * later field.
 */
package net.quaratia.moneymod;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class Net {
    private Net() {
    }

    /**
     * ids and cents are parallel arrays. write takes its length from ids alone, so cents must be
     * at least as long as ids.
     */
    public record PricesPayload(int[] ids, long[] cents) implements class_8710 {
        public static final class_8710.class_9154<PricesPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MoneyMod.MOD_ID, "prices"));
        public static final class_9139<class_9129, PricesPayload> CODEC =
                class_8710.method_56484((v, buf) -> v.write(buf), PricesPayload::read);

        private void write(class_9129 buf) {
            // The count goes first so read can size both arrays before its loop. Each entry is
            // then an id followed by its cents, and read consumes them in that same order.
            buf.method_10804(ids.length);
            for (int i = 0; i < ids.length; i++) {
                buf.method_10804(ids[i]);
                buf.method_10791(cents[i]);
            }
        }

        private static PricesPayload read(class_9129 buf) {
            int n = buf.method_10816();
            int[] ids = new int[n];
            long[] cents = new long[n];
            for (int i = 0; i < n; i++) {
                ids[i] = buf.method_10816();
                cents[i] = buf.method_10792();
            }
            return new PricesPayload(ids, cents);
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * Same layout as PricesPayload, with a player UUID in place of an item id. The players and
     * cents arrays are parallel.
     */
    public record WalletsPayload(UUID[] players, long[] cents) implements class_8710 {
        public static final class_8710.class_9154<WalletsPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MoneyMod.MOD_ID, "wallets"));
        public static final class_9139<class_9129, WalletsPayload> CODEC =
                class_8710.method_56484((v, buf) -> v.write(buf), WalletsPayload::read);

        private void write(class_9129 buf) {
            buf.method_10804(players.length);
            for (int i = 0; i < players.length; i++) {
                buf.method_10797(players[i]);
                buf.method_10791(cents[i]);
            }
        }

        private static WalletsPayload read(class_9129 buf) {
            int n = buf.method_10816();
            UUID[] players = new UUID[n];
            long[] cents = new long[n];
            for (int i = 0; i < n; i++) {
                players[i] = buf.method_10790();
                cents[i] = buf.method_10792();
            }
            return new WalletsPayload(players, cents);
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * One player's view of the game: their own wallet, the challenge status, their elimination
     * flag and the winner name. It is built per player in sendState.
     */
    public record StatePayload(long wallet, boolean running, int period, long quota,
                               int secondsLeft, int alive, int contenders,
                               boolean eliminated, String winner) implements class_8710 {
        public static final class_8710.class_9154<StatePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MoneyMod.MOD_ID, "state"));
        public static final class_9139<class_9129, StatePayload> CODEC =
                class_8710.method_56484((v, buf) -> v.write(buf), StatePayload::read);

        private void write(class_9129 buf) {
            // Fields are written in the record's declaration order. Adding or moving a field means
            // changing write, read and the constructor argument order together.
            buf.method_52974(wallet);
            buf.method_52964(running);
            buf.method_10804(period);
            buf.method_52974(quota);
            buf.method_10804(secondsLeft);
            buf.method_10804(alive);
            buf.method_10804(contenders);
            buf.method_52964(eliminated);
            buf.method_10814(winner);
        }

        private static StatePayload read(class_9129 buf) {
            // Java evaluates constructor arguments left to right, so the reads happen in the
            // listed order, matching write field for field.
            return new StatePayload(buf.readLong(), buf.readBoolean(), buf.method_10816(),
                    buf.readLong(), buf.method_10816(), buf.method_10816(), buf.method_10816(),
                    buf.readBoolean(), buf.method_19772());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record SellPayload(boolean wholeContainer) implements class_8710 {
        public static final class_8710.class_9154<SellPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655(MoneyMod.MOD_ID, "sell"));
        public static final class_9139<class_9129, SellPayload> CODEC =
                class_8710.method_56484((v, buf) -> buf.method_52964(v.wholeContainer),
                        buf -> new SellPayload(buf.readBoolean()));

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public static void registerTypes() {
        PayloadTypeRegistry.playS2C().register(StatePayload.ID, StatePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PricesPayload.ID, PricesPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(WalletsPayload.ID, WalletsPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SellPayload.ID, SellPayload.CODEC);
    }

    public static void sendPrices(class_3222 player) {
        // Sends whatever PriceEngine.snapshotPayload returns at call time.
        ServerPlayNetworking.send(player, PriceEngine.snapshotPayload());
    }

    public static void sendState(class_3222 player) {
        MinecraftServer server = player.method_51469().method_8503();
        // When the server lookup yields null, alive is sent as 0 while every other field still
        // comes from Challenge and Wallet.
        int alive = server == null ? 0 : Challenge.aliveCount(server);
        ServerPlayNetworking.send(player, new StatePayload(
                Wallet.cents(player.method_5667()),
                Challenge.isRunning(),
                Challenge.periodNumber(),
                Challenge.currentQuotaCents(),
                Challenge.secondsLeft(),
                alive,
                Challenge.contenders(),
                Challenge.isEliminated(player.method_5667()),
                Challenge.winnerName()
        ));
    }

    public static void broadcastState(MinecraftServer server) {
        // Each player gets a separate StatePayload because the wallet and elimination fields
        // differ from player to player.
        for (class_3222 player : server.method_3760().method_14571()) {
            sendState(player);
        }
    }

    public static void broadcastWallets(MinecraftServer server) {
        // One payload is built once and sent to every online player. It lists each online player's
        // UUID with their wallet, so players who are not online are left out. With three players
        // online, all three receive the same three entries.
        List<class_3222> players = server.method_3760().method_14571();
        UUID[] ids = new UUID[players.size()];
        long[] cents = new long[players.size()];
        for (int i = 0; i < players.size(); i++) {
            ids[i] = players.get(i).method_5667();
            cents[i] = Wallet.cents(ids[i]);
        }
        WalletsPayload payload = new WalletsPayload(ids, cents);
        for (class_3222 player : players) {
            ServerPlayNetworking.send(player, payload);
        }
    }
}
