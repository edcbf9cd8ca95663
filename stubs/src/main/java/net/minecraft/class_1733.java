// Stand-in for the host: Minecraft's ShulkerBoxScreenHandler, the handler of a shulker box screen.
package net.minecraft;

public class class_1733 extends class_1703 {
    public class_1733(class_1263... inventories) {
        super(inventories);
    }
}
