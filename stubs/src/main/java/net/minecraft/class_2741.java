// Stand-in for the host: Minecraft's Properties, the two facing properties.
package net.minecraft;

public final class class_2741 {
    private class_2741() {}

    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing");
    public static final class_2754<class_2350> field_12525 = new class_2754<>("facing");
}
