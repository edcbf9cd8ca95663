// Stand-in for the host: Minecraft's BlockItem; place() hands its result through the mixins.
package net.minecraft;

import net.minecraft.client.main.Injections;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_1269 method_7712(class_1750 context) {
        boolean placed = context.method_8045().place(block, context.method_8037(), context.facing());
        return Injections.returned(class_1747.class, "method_7712", placed ? class_1269.SUCCESS : class_1269.FAIL, context);
    }
}
