// Stand-in for the host: Fabric API's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>();

    /**
     * Fabric API types the context Item.TooltipContext.
     */
    void getTooltip(class_1799 stack, Object tooltipContext, class_1836 tooltipType, List<class_2561> lines);
}
