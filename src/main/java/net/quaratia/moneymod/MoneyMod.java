/*
 * Runs the server side of the economy. Payload types and sounds are registered once at
 * initialization. Saved state is loaded when the server starts, written and cleared when it stops,
 * and advanced at the end of every tick. On start, PriceEngine.loadMode runs before
 * PriceEngine.build, and the container, challenge and wallet stores load after it. Joining players
 * get prices, then challenge setup, then their state. Sell requests from clients are handed to the
 * server's task queue and answered with a fresh state.
 */
package net.quaratia.moneymod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoneyMod implements ModInitializer {
    public static final String MOD_ID = "moneymod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Ticks since the last broadcast. Only the tick handler reads or changes it.
     */
    private static int sinceBroadcast = 0;

    @Override
    public void onInitialize() {
        Net.registerTypes();
        ModSounds.register();

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            PriceEngine.loadMode(server);
            PriceEngine.build(server);
            PlacedContainers.load(server);
            Challenge.load(server);
            Wallet.load(server);
        });
        // Every store is saved with force set to true before any store is cleared or reset. Each
        // file is therefore written even when nothing is marked dirty, and no data is dropped
        // before it is written.
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            PlacedContainers.save(server, true);
            Challenge.save(server, true);
            Wallet.save(server, true);
            PlacedContainers.clear();
            ContainerScanner.reset();
            PriceEngine.reset();
            Challenge.reset();
            Wallet.reset();
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ContainerScanner.tick(server);
            Challenge.tick(server);
            Challenge.tickSpam(server);
            // With a threshold of 10, the counter reaches 10 on every tenth tick and is reset to
            // 0, so state and wallet broadcasts go out once per ten ticks and the nine ticks
            // between skip them.
            if (++sinceBroadcast >= 10) {
                sinceBroadcast = 0;
                Net.broadcastState(server);
                Net.broadcastWallets(server);
            }
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            // The price table goes out first, and the player's state follows
            // Challenge.onPlayerJoin, so the state reflects whatever that call changed.
            Net.sendPrices(player);
            Challenge.onPlayerJoin(player);
            Net.sendState(player);
        });

        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // A position is tracked only when method_8608 is false and the clicked block's state
            // passes isTrackedContainer. The callback returns field_5811 in every case, so
            // tracking never changes how the click resolves.
            if (!world.method_8608() && PlacedContainers.isTrackedContainer(world.method_8320(hit.method_17777()))) {
                PlacedContainers.add(world, hit.method_17777());
            }
            return class_1269.field_5811;
        });

        ServerPlayNetworking.registerGlobalReceiver(Net.SellPayload.ID, (payload, ctx) ->
                ctx.server().execute(() -> {
                    class_3222 player = ctx.player();
                    if (payload.wholeContainer()) {
                        Selling.sellOpenContainer(player);
                    } else {
                        Selling.sellCursor(player);
                    }
                    Net.sendState(player);
                }));

        LOGGER.info("Money Mod host side ready.");
    }
}
