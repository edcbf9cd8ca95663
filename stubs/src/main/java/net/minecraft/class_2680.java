// Stand-in for the host: Minecraft's BlockState, a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2754<?>, Object> values;

    public class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2754<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public boolean method_28498(class_2754<?> property) {
        return values.containsKey(property);
    }

    /**
     * Minecraft throws when the state lacks the property; this stub adds any property and value.
     */
    public <T> class_2680 with(class_2754<T> property, T value) {
        Map<class_2754<?>, Object> next = new HashMap<>(values);
        next.put(property, value);
        return new class_2680(block, next);
    }
}
