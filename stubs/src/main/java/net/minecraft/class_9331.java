// Stand-in for the host: Minecraft's ComponentType, a key for a stack's data.
package net.minecraft;

public final class class_9331<T> {
}
