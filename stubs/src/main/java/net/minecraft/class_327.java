// Stand-in for the host: Minecraft's TextRenderer, 6 pixels a character; world text is printed with its position.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public int method_1727(String text) {
        return 6 * text.length();
    }

    /** The matrix holds the label's place relative to the camera. */
    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                            class_4597 consumers, class_6415 layer, int background, int light) {
        Vector3f at = matrix.getTranslation(new Vector3f());
        class_243 camera = class_310.method_1551().field_1773.method_19418().method_71156();
        System.out.printf("label \"%s\" at %.2f %.2f %.2f #%08X%n", text,
                camera.field_1352 + at.x, camera.field_1351 + at.y, camera.field_1350 + at.z, color);
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33993
    }
}
