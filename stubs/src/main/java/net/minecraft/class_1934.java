// Stand-in for the host: Minecraft's GameMode (survival and spectator).
package net.minecraft;

public enum class_1934 {
    field_9215, field_9219
}
