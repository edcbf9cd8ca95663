// Stand-in for the host: Minecraft's RegistryByteBuf.
package net.minecraft;

public class class_9129 extends class_2540 {
}
