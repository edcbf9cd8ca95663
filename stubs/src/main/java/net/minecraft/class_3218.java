// Stand-in for the host: Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_2802 chunks = new class_2802();

    public class_3218(MinecraftServer server, class_5321 key) {
        super(server, key, null);
    }

    public class_2802 method_14178() {
        return chunks;
    }
}
