// Stand-in for the host: Minecraft's RegistryKey (here only a world's).
package net.minecraft;

public record class_5321(class_2960 id) {
    public class_2960 method_29177() {
        return id;
    }
}
