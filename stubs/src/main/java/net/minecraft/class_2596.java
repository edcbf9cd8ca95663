// Stand-in for the host: Minecraft's Packet; the local player's connection prints the ones it is sent.
package net.minecraft;

public interface class_2596 {
}
