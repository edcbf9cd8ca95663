// Stand-in for the host: Minecraft's Formatting (the ones the mod uses).
package net.minecraft;

public enum class_124 {
    field_1054, field_1060, field_1061, field_1063, field_1065, field_1067, field_1079, field_1080
}
