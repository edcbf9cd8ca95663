// Stand-in for the host: Minecraft's GenericContainerScreenHandler, the handler of a chest or barrel screen.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_1263... inventories) {
        super(inventories);
    }
}
