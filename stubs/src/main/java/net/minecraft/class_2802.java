// Stand-in for the host: Minecraft's ChunkManager; every chunk is loaded unless the host unloads it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2802 {
    private final Set<Long> unloaded = new HashSet<>();

    public boolean method_12123(int chunkX, int chunkZ) {
        return !unloaded.contains((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL);
    }

    public void setLoaded(int chunkX, int chunkZ, boolean loaded) {
        long key = (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
        if (loaded) unloaded.remove(key);
        else unloaded.add(key);
    }
}
