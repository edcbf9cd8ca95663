/*
 * Sets up the client. It registers networking, the sell buttons and two client commands. It adds a
 * value line to item tooltips, draws container labels after entities are rendered, and appends a
 * HUD element showing a total.
 */
package net.quaratia.moneymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class MoneyModClient implements ClientModInitializer {
    private static final class_2960 HUD_TOTAL = class_2960.method_60655(MoneyMod.MOD_ID, "total");

    @Override
    public void onInitializeClient() {
        ClientNetworking.register();
        SellButtons.register();
        ClientCommandRegistrationCallback.EVENT.register(ChallengeCommand::register);
        ClientCommandRegistrationCallback.EVENT.register(MoneyCommand::register);

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Empty stacks get no extra lines at all.
            if (stack.method_7960()) return;
            // The value line is inserted at index 1, right after the first existing line. The
            // price-source line goes at index 2, after the value line, and only when
            // type.method_8035() is true.
            lines.add(1, class_2561.method_43470(Money.format(StackValue.cents(stack))).method_27692(class_124.field_1060));
            if (type.method_8035()) {
                lines.add(2, class_2561.method_43470(PriceEngine.sourceFor(stack.method_7909())).method_27692(class_124.field_1063));
            }
        });

        WorldRenderEvents.AFTER_ENTITIES.register(ContainerLabelRenderer::render);

        HudElementRegistry.addLast(HUD_TOTAL, new MoneyHud());

        MoneyMod.LOGGER.info("Money Mod client ready.");
    }
}
