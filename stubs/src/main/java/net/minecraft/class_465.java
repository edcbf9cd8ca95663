// Stand-in for the host: Minecraft's HandledScreen, centred over its handler's slots. It implements the
// project's HandledScreenAccessor as the Mixin accessor would.
package net.minecraft;

import net.quaratia.moneymod.mixin.HandledScreenAccessor;

public abstract class class_465<T extends class_1703> extends class_437 implements HandledScreenAccessor {
    private final T handler;
    protected int field_2776, field_2800, field_2792 = 176;
    private final int backgroundHeight;

    /**
     * The background height is fixed once by this constructor, unlike Minecraft, where subclasses
     * set a mutable protected field that defaults to 166.
     */
    protected class_465(T handler, class_2561 title, int backgroundHeight) {
        super(title);
        this.handler = handler;
        this.backgroundHeight = backgroundHeight;
    }

    public T method_17577() {
        return handler;
    }

    @Override
    public void init(class_310 client, int width, int height) {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - backgroundHeight) / 2;
        super.init(client, width, height);
    }

    @Override
    public int moneymod$getX() {
        return field_2776;
    }

    @Override
    public int moneymod$getY() {
        return field_2800;
    }

    @Override
    public int moneymod$getBackgroundWidth() {
        return field_2792;
    }
}
