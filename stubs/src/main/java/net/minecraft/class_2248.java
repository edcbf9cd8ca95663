// Stand-in for the host: Minecraft's Block, with a name and the state it is placed in.
package net.minecraft;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2248 {
    public static final class_2248 AIR = new class_2248("Air");
    private final String name;

    public class_2248(String name) {
        this.name = name;
    }

    /** The block of an item id: chests, barrels and shulker boxes are containers. */
    static class_2248 named(String id) {
        String name = Arrays.stream(id.split("_"))
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
        if (id.equals("air")) return AIR;
        if (id.equals("chest") || id.equals("trapped_chest")) return new class_2281(name);
        if (id.equals("barrel")) return new class_3708(name);
        if (id.endsWith("shulker_box")) return new class_2480(name);
        return new class_2248(name);
    }

    public class_5250 method_9518() {
        return class_2561.method_43470(name);
    }

    /** Barrels and shulker boxes face the way they are placed; plain blocks have no properties. */
    public class_2680 placementState(class_1937 world, class_2338 pos, class_2350 facing) {
        boolean faces = this instanceof class_3708 || this instanceof class_2480;
        return new class_2680(this, faces ? Map.of(class_2741.field_12525, facing) : Map.of());
    }

    @Override
    public String toString() {
        return name;
    }
}
