// Stand-in for the host: Minecraft's GenericContainerScreen (chests and barrels), 18 pixels a row of slots.
package net.minecraft;

public class class_476 extends class_465<class_1703> {
    public class_476(class_1703 handler, class_2561 title, int rows) {
        super(handler, title, 114 + rows * 18);
    }
}
