// Stand-in for the host: Minecraft's block state property (one object per property).
package net.minecraft;

public class class_2754<T> {
    final String name;

    public class_2754(String name) {
        this.name = name;
    }
}
