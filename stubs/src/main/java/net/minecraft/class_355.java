// Stand-in for the host: Minecraft's PlayerListHud; getPlayerName hands its result through the mixins.
package net.minecraft;

import net.minecraft.client.main.Injections;

public class class_355 {
    public class_2561 method_1918(class_640 entry) {
        class_2561 name = class_2561.method_43470(entry.method_2966().name());
        return Injections.returned(class_355.class, "method_1918", name, entry);
    }
}
