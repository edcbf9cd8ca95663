// Stand-in for the host: Minecraft's SubtitleS2CPacket.
package net.minecraft;

public record class_5903(class_2561 subtitle) implements class_2596 {
    @Override
    public String toString() {
        return "subtitle " + subtitle.getString();
    }
}
