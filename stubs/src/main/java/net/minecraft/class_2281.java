// Stand-in for the host: Minecraft's ChestBlock; two chests side by side facing one way join.
package net.minecraft;

import java.util.Map;

public class class_2281 extends class_2248 {
    public static final class_2754<class_2745> field_10770 = new class_2754<>("type");

    public class_2281(String name) {
        super(name);
    }

    /** The direction from this half of a double chest to its partner. */
    public static class_2350 method_9758(class_2680 state) {
        class_2350 facing = state.method_11654(class_2741.field_12481);
        return state.method_11654(field_10770) == class_2745.LEFT ? facing.rotateClockwise() : facing.rotateCounterclockwise();
    }

    @Override
    public class_2680 placementState(class_1937 world, class_2338 pos, class_2350 facing) {
        if (facing.method_10166().method_10178()) facing = class_2350.NORTH;
        for (class_2745 type : new class_2745[] {class_2745.LEFT, class_2745.RIGHT}) {
            class_2338 side = pos.method_10093(type == class_2745.LEFT ? facing.rotateClockwise() : facing.rotateCounterclockwise());
            class_2680 other = world.method_8320(side);
            if (other.method_26204() == this && other.method_11654(class_2741.field_12481) == facing
                    && other.method_11654(field_10770) == class_2745.field_12569) {
                // Minecraft's ChestBlock does not write the partner block while placing; the
                // neighbour turns into its half through its own neighbour update. This stub
                // rewrites the partner's state right here.
                world.setBlockState(side, other.with(field_10770, type == class_2745.LEFT ? class_2745.RIGHT : class_2745.LEFT));
                return new class_2680(this, Map.of(class_2741.field_12481, facing, field_10770, type));
            }
        }
        return new class_2680(this, Map.of(class_2741.field_12481, facing, field_10770, class_2745.field_12569));
    }
}
