// Stand-in for the host: Minecraft's DrawContext; what it draws is printed.
package net.minecraft;

public class class_332 {
    private final int width;

    public class_332(int width) {
        this.width = width;
    }

    public int method_51421() {
        return width;
    }

    /**
     * The pipeline argument is ignored here, unlike Minecraft, which draws the sprite through that
     * render pipeline.
     */
    public void method_52706(Object pipeline, class_2960 sprite, int x, int y, int width, int height) {
        System.out.printf("sprite %s at %d,%d %dx%d%n", sprite, x, y, width, height);
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d #%08X%n", text, x, y, color);
        return x + font.method_1727(text);
    }

    public void method_25300(class_327 font, String text, int centerX, int y, int color) {
        method_25303(font, text, centerX - font.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_25300(font, text.getString(), centerX, y, color);
    }

    public void method_51438(class_327 font, class_2561 text, int x, int y) {
        System.out.printf("tooltip \"%s\" at %d,%d%n", text.getString(), x, y);
    }
}
