// Stand-in for the host: Minecraft's SoundCategory (the two the mod uses).
package net.minecraft;

public enum class_3419 {
    field_15248, field_15250
}
