// Stand-in for the host: Minecraft's BlockItem; place() hands its result through the mixins.
package net.minecraft;

import net.minecraft.client.main.Injections;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        this.block = block;
    }

    /** Places the block where there is air; anything else is in the way. */
    public class_1269 method_7712(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1269 result = class_1269.FAIL;
        if (world.method_8320(pos).method_26204() == class_2248.AIR) {
            world.setBlockState(pos, block.placementState(world, pos, context.facing()));
            result = class_1269.SUCCESS;
        }
        return Injections.returned(class_1747.class, "method_7712", result, context);
    }
}
