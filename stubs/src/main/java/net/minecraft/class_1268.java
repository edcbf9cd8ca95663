// Stand-in for the host: Minecraft's Hand.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
