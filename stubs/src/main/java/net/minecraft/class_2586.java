// Stand-in for the host: Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
}
