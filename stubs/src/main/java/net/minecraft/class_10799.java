// Stand-in for the host: Minecraft's RenderPipelines (the GUI textured one).
package net.minecraft;

public final class class_10799 {
    private class_10799() {}

    public static final Object field_56883 = "gui_textured";
}
