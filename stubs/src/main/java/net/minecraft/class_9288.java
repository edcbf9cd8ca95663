// Stand-in for the host: Minecraft's ContainerComponent, the stacks a shulker box item holds.
package net.minecraft;

import java.util.List;

public record class_9288(List<class_1799> stacks) {
    public Iterable<class_1799> method_59714() {
        return stacks.stream().filter(stack -> !stack.method_7960()).toList();
    }
}
