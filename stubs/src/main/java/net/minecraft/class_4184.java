// Stand-in for the host: Minecraft's Camera, at the local player's eyes and looking straight ahead.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    public class_243 method_71156() {
        return new class_243(0.5, 65.62, 0.5);
    }

    public Quaternionf method_23767() {
        return new Quaternionf();
    }
}
