// Stand-in for the host: Minecraft's World, blocks and block entities by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(class_2248.AIR, Map.of());
    private final MinecraftServer server;
    private final class_5321 key;
    private final Map<Long, class_2680> blocks;
    private final Map<Long, class_2586> blockEntities;

    /** A world of its own, or (with another world) a view of that world's blocks. */
    protected class_1937(MinecraftServer server, class_5321 key, class_1937 same) {
        this.server = server;
        this.key = key;
        this.blocks = same == null ? new HashMap<>() : same.blocks;
        this.blockEntities = same == null ? new HashMap<>() : same.blockEntities;
    }

    public boolean method_8608() {
        return false;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5321 method_27983() {
        return key;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos.method_10063(), AIR);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos.method_10063());
    }

    /** A new block gets a new block entity (containers hold 27 slots); a changed state keeps it. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2680 old = blocks.put(pos.method_10063(), state);
        if (old != null && old.method_26204() == state.method_26204()) return;
        class_2248 block = state.method_26204();
        blockEntities.remove(pos.method_10063());
        if (block instanceof class_2281 || block instanceof class_3708 || block instanceof class_2480) {
            blockEntities.put(pos.method_10063(), new ContainerBlockEntity());
        }
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }
}
