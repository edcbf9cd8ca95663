// Stand-in for the host: Minecraft's ChestType.
package net.minecraft;

public enum class_2745 {
    field_12569, LEFT, RIGHT
}
