// Stand-in for the host: Minecraft's ScreenHandler, the slots of the inventories it shows and the cursor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    public class_1703(class_1263... inventories) {
        for (class_1263 inventory : inventories) {
            for (int slot = 0; slot < inventory.method_5439(); slot++) field_7761.add(new class_1735(inventory, slot));
        }
    }

    public class_1799 method_34255() {
        return cursor;
    }

    public void method_34254(class_1799 stack) {
        cursor = stack;
    }

    public void method_34252() {
    }

    public void method_7623() {
    }
}
