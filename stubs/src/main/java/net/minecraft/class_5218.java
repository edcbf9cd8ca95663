// Stand-in for the host: Minecraft's WorldSavePath; ROOT is the world folder itself.
package net.minecraft;

public final class class_5218 {
    public static final class_5218 field_24188 = new class_5218(".");
    public final String relative;

    private class_5218(String relative) {
        this.relative = relative;
    }
}
