// Stand-in for the host: Fabric API's ScreenMouseEvents (allowMouseClick).
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    private ScreenMouseEvents() {}

    public static Event<AllowMouseClick> allowMouseClick(class_437 screen) {
        return screen.allowMouseClick;
    }

    public interface AllowMouseClick {
        boolean allowMouseClick(class_437 screen, Click click);
    }

    /** The click's screen coordinates. */
    public record Click(double comp_4798, double comp_4799) {
    }
}
