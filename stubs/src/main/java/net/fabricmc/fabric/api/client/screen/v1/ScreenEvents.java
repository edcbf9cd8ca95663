// Stand-in for the host: Fabric API's ScreenEvents; the per-screen events live on the screen.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    private ScreenEvents() {}

    public static final Event<AfterInit> AFTER_INIT = new Event<>();

    public static Event<AfterRender> afterBackground(class_437 screen) {
        return screen.afterBackground;
    }

    public static Event<AfterRender> afterRender(class_437 screen) {
        return screen.afterRender;
    }

    public static Event<AfterTick> afterTick(class_437 screen) {
        return screen.afterTick;
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }

    public interface AfterTick {
        void afterTick(class_437 screen);
    }
}
