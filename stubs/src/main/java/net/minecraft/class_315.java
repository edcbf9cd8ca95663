// Stand-in for the host: Minecraft's GameOptions (hudHidden, toggled by F1).
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
