// Stand-in for the host: the block entity of a chest, barrel or shulker box, 27 slots.
package net.minecraft;

public class ContainerBlockEntity extends class_2586 implements class_1263 {
    private final class_1799[] stacks = class_1263.emptySlots(27);

    @Override
    public class_1799[] stacks() {
        return stacks;
    }
}
