// Stand-in for the host: Minecraft's ClientWorld, the client's view of a server world's blocks.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 world) {
        super(null, world.method_27983(), world);
    }

    @Override
    public boolean method_8608() {
        return true;
    }
}
