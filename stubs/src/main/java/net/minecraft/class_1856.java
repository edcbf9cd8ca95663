// Stand-in for the host: Minecraft's Ingredient, the items that may fill one slot.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_1856(List<class_1792> items) {
    public Stream<class_6880<class_1792>> method_8105() {
        return items.stream().map(class_6880::method_40223);
    }
}
