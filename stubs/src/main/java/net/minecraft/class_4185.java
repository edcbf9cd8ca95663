// Stand-in for the host: Minecraft's ButtonWidget; drawing prints it, a click inside presses it.
package net.minecraft;

public class class_4185 {
    private final class_2561 message;
    private final class_4241 onPress;
    private int x, y;
    private final int width, height;

    private class_4185(class_7840 builder) {
        message = builder.message;
        onPress = builder.onPress;
        x = builder.x;
        y = builder.y;
        width = builder.width;
        height = builder.height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void render() {
        System.out.printf("button [%s] at %d,%d %dx%d%n", message.getString(), x, y, width, height);
    }

    /** True when the click was on the button. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        // This stub checks no mouse button, active or visible state and plays no click sound,
        // unlike Minecraft.
        if (mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            // The tooltip is dropped, so it never shows, unlike Minecraft's builder.
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
