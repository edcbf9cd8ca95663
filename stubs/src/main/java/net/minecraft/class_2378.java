// Stand-in for the host: Minecraft's Registry, values by id and by raw id in registration order.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final List<T> byRaw = new ArrayList<>();
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /** A second registration under the same id takes the first one's place. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Minecraft's registry throws an IllegalStateException for a duplicate id. This stub
        // replaces the value and keeps its raw id.
        V old = registry.byId.put(id, value);
        if (old == null) {
            registry.byRaw.add(value);
        } else {
            registry.byRaw.set(registry.byRaw.indexOf(old), value);
            registry.ids.remove(old);
        }
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    public T method_63535(class_2960 id) {
        return byId.get(id);
    }

    public int method_10206(T value) {
        return byRaw.indexOf(value);
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < byRaw.size() ? byRaw.get(rawId) : null;
    }

    @Override
    public Iterator<T> iterator() {
        return byRaw.iterator();
    }
}
