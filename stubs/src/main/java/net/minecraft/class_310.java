// Stand-in for the host: Minecraft's MinecraftClient, the one client of this process.
package net.minecraft;

public class class_310 extends TaskQueue {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public class_437 currentScreen;
    private final class_1132 server;

    public class_310(class_1132 server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1132 method_1576() {
        return server;
    }

    /** Opens a screen at the scaled window size (854 x 480 at GUI scale 2), or closes it with null. */
    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
