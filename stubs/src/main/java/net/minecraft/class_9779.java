// Stand-in for the host: Minecraft's RenderTickCounter.
package net.minecraft;

public interface class_9779 {
}
