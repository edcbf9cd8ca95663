// Stand-in for the host: Minecraft's SlotDisplay; a StackSlotDisplay shows one stack.
package net.minecraft;

public interface class_10302 {
    record class_10307(class_1799 comp_3274) implements class_10302 {
    }
}
