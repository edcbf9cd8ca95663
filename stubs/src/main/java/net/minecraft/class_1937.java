// Stand-in for the host: Minecraft's World, blocks and block entities by position.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(class_2248.AIR, Map.of());
    private final MinecraftServer server;
    private final class_5321 key;
    private final Map<Long, class_2680> blocks;
    private final Map<Long, class_2586> blockEntities;

    /** A world of its own, or (with another world) a view of that world's blocks; blocks keep the order they were placed in. */
    protected class_1937(MinecraftServer server, class_5321 key, class_1937 same) {
        this.server = server;
        this.key = key;
        this.blocks = same == null ? new LinkedHashMap<>() : same.blocks;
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

    /** Places a block where there is air, in the state it takes there; anything else is in the way. */
    public boolean place(class_2248 block, class_2338 pos, class_2350 facing) {
        if (method_8320(pos).method_26204() != class_2248.AIR) return false;
        setBlockState(pos, block.placementState(this, pos, facing));
        return true;
    }

    /** Writes each block (its item's id, position, facing) in placing order, a container's non-empty stacks (item, slot, count) after it. */
    public void save(Path file) throws IOException {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<Long, class_2680> block : blocks.entrySet()) {
            class_2338 pos = class_2338.method_10092(block.getKey());
            class_2680 state = block.getValue();
            class_2350 facing = state.method_28498(class_2741.field_12481) ? state.method_11654(class_2741.field_12481)
                    : state.method_28498(class_2741.field_12525) ? state.method_11654(class_2741.field_12525) : class_2350.NORTH;
            for (class_1792 item : class_7923.field_41178) {
                if (item instanceof class_1747 placing && placing.getBlock() == state.method_26204()) {
                    lines.add("block " + item + " " + pos.x() + " " + pos.y() + " " + pos.z() + " " + facing.name().toLowerCase());
                }
            }
            if (blockEntities.get(block.getKey()) instanceof ContainerBlockEntity container) {
                for (int slot = 0; slot < container.method_5439(); slot++) {
                    class_1799 stack = container.method_5438(slot);
                    if (!stack.method_7960()) lines.add("stack " + stack.method_7909() + " " + slot + " " + stack.method_7947());
                }
            }
        }
        Files.write(file, lines);
    }

    /** Places the saved blocks again in their order, so a double chest pairs again, and fills their containers. */
    public void load(Path file) throws IOException {
        if (!Files.exists(file)) return;
        class_2338 pos = null;
        for (String line : Files.readAllLines(file)) {
            String[] w = line.split(" ");
            class_1792 item = class_7923.field_41178.method_63535(class_2960.method_12829(w[1]));
            if (w[0].equals("block")) {
                pos = new class_2338(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                place(((class_1747) item).getBlock(), pos, class_2350.valueOf(w[5].toUpperCase()));
            } else {
                ((ContainerBlockEntity) method_8321(pos)).setStack(Integer.parseInt(w[2]), new class_1799(item, Integer.parseInt(w[3])));
            }
        }
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }
}
