// Stand-in for the host: Minecraft's Screen, with the per-screen events Fabric API adds to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
    public final class_2561 title;
    public int width, height;
    public class_327 textRenderer;
    public final List<class_4185> buttons = new ArrayList<>();
    public final Event<ScreenEvents.AfterRender> afterBackground = new Event<>();
    public final Event<ScreenEvents.AfterRender> afterRender = new Event<>();
    public final Event<ScreenEvents.AfterTick> afterTick = new Event<>();
    public final Event<ScreenMouseEvents.AllowMouseClick> allowMouseClick = new Event<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        this.textRenderer = client.field_1772;
        this.width = width;
        this.height = height;
        ScreenEvents.AFTER_INIT.listeners.forEach(l -> l.afterInit(client, this, width, height));
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("screen " + title.getString());
        afterBackground.listeners.forEach(l -> l.afterRender(this, context, mouseX, mouseY, delta));
        buttons.forEach(class_4185::render);
        afterRender.listeners.forEach(l -> l.afterRender(this, context, mouseX, mouseY, delta));
    }

    public void tick() {
        afterTick.listeners.forEach(l -> l.afterTick(this));
    }

    /** A listener that answers false stops the click before the screen sees it. */
    public void mouseClicked(double x, double y) {
        for (ScreenMouseEvents.AllowMouseClick listener : allowMouseClick.listeners) {
            if (!listener.allowMouseClick(this, new ScreenMouseEvents.Click(x, y))) return;
        }
        // Minecraft also focuses the widget that takes the click and, for the left button, starts
        // dragging it. This stub only presses the first button hit.
        for (class_4185 button : List.copyOf(buttons)) {
            if (button.mouseClicked(x, y)) return;
        }
    }
}
