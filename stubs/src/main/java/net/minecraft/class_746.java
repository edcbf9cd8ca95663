// Stand-in for the host: Minecraft's ClientPlayerEntity; in one process it shares the server player's inventory.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_3222 player) {
        super(player.getGameProfile(), player.method_31548());
    }
}
