// Stand-in for the host: Minecraft's PacketByteBuf, real bytes written and read back in order.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class class_2540 {
    private byte[] bytes = new byte[64];
    private int written, read;

    public class_2540 writeByte(int value) {
        if (written == bytes.length) bytes = Arrays.copyOf(bytes, written * 2);
        bytes[written++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (read >= written) throw new IndexOutOfBoundsException("No bytes left to read at " + read);
        return bytes[read++];
    }

    public int readableBytes() {
        return written - read;
    }

    public class_2540 method_10804(int value) {
        return method_10791(value & 0xFFFFFFFFL);
    }

    public int method_10816() {
        long value = method_10792();
        // Minecraft gives up with "VarInt too big" after five bytes and drops bits past 32. This
        // stub reads up to ten bytes and rejects any value wider than 32 bits.
        if (value >>> 32 != 0) throw new IllegalStateException("VarInt too big");
        return (int) value;
    }

    /** Seven bits a byte, lowest first, the top bit set while more follow. */
    public class_2540 method_10791(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte((int) value);
    }

    public long method_10792() {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 70) throw new IllegalStateException("VarLong too big");
            byte b = readByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 method_52974(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) writeByte((int) (value >>> shift));
        return this;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | readByte() & 0xFF;
        return value;
    }

    public class_2540 method_52964(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public class_2540 method_10797(UUID id) {
        return method_52974(id.getMostSignificantBits()).method_52974(id.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(readLong(), readLong());
    }

    public class_2540 method_10814(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        method_10804(utf8.length);
        for (byte b : utf8) writeByte(b);
        return this;
    }

    public String method_19772() {
        // Neither side here checks length, where Minecraft rejects strings over 32767 characters
        // with a DecoderException or EncoderException.
        byte[] utf8 = new byte[method_10816()];
        for (int i = 0; i < utf8.length; i++) utf8[i] = readByte();
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
