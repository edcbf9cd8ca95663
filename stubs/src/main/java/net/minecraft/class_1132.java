// Stand-in for the host: Minecraft's IntegratedServer, the single-player server.
package net.minecraft;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    public class_1132(Path folder) {
        super(folder);
    }
}
