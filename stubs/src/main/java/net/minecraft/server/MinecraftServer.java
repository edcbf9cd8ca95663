// Stand-in for the host: Minecraft's MinecraftServer, one overworld in a world folder.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5321;
import net.minecraft.TaskQueue;

public class MinecraftServer extends TaskQueue {
    private final Path folder;
    private final class_3218 overworld = new class_3218(this, new class_5321(class_2960.method_60656("overworld")));
    private final class_3324 players = new class_3324();
    private final class_1863 recipes = class_1863.load();

    public MinecraftServer(Path folder) {
        this.folder = folder;
    }

    public Path method_27050(class_5218 path) {
        return folder.resolve(path.relative).normalize();
    }

    public class_3324 method_3760() {
        return players;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    public class_3218 overworld() {
        return overworld;
    }

    public class_1863 method_3772() {
        return recipes;
    }

    /**
     * Fabric also fires START_SERVER_TICK, and Minecraft's tick also runs its worlds and players,
     * but here only END_SERVER_TICK listeners run.
     */
    public void tick() {
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
