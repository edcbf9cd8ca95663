// Stand-in for the host: Minecraft's BundleContentsComponent, the stacks a bundle holds.
package net.minecraft;

import java.util.List;

public record class_9276(List<class_1799> stacks) {
    public Iterable<class_1799> method_57421() {
        return stacks;
    }
}
