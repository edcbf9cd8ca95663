/*
 * Wires the client side of the mod's networking: receivers for state, price and wallet payloads
 * hand each payload to ClientState or PriceEngine through the client's execute queue, and a
 * disconnect hook clears ClientState. The sell methods send a SellPayload whose flag picks the
 * container (true) or the cursor stack (false).
 */
package net.quaratia.moneymod;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class ClientNetworking {
    private ClientNetworking() {}

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(Net.StatePayload.ID, (payload, ctx) ->
            ctx.client().execute(() -> ClientState.apply(payload)));
        ClientPlayNetworking.registerGlobalReceiver(Net.PricesPayload.ID, (payload, ctx) ->
            ctx.client().execute(() -> PriceEngine.acceptSyncedPrices(payload.ids(), payload.cents())));
        ClientPlayNetworking.registerGlobalReceiver(Net.WalletsPayload.ID, (payload, ctx) ->
            ctx.client().execute(() -> ClientState.applyWallets(payload)));

        // reset leaves period, quota, timer and alive counts at their last values.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientState.reset());
    }

    /** Ask the server to sell the stack on the cursor. */
    public static void sellCursor() {
        // false selects the stack held on the cursor.
        ClientPlayNetworking.send(new Net.SellPayload(false));
    }

    /** Ask the server to sell the contents of the open container. */
    public static void sellContainer() {
        ClientPlayNetworking.send(new Net.SellPayload(true));
    }
}
