// Stand-in for the host: Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** In the order of their rotation: south 0, west 90, north 180, east 270 degrees. */
    private static final class_2350[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    final int x, y, z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() {
        return x;
    }

    public int method_10165() {
        return z;
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.X : y != 0 ? class_2351.Y : class_2351.Z;
    }

    public float method_10144() {
        return Math.max(0, turn()) * 90f;
    }

    private int turn() {
        return java.util.List.of(HORIZONTAL).indexOf(this);
    }

    /**
     * For UP or DOWN the index is -1, so this gives SOUTH and the counterclockwise turn gives
     * NORTH, where Minecraft throws an IllegalStateException.
     */
    public class_2350 rotateClockwise() {
        return HORIZONTAL[(turn() + 1) % 4];
    }

    public class_2350 rotateCounterclockwise() {
        return HORIZONTAL[(turn() + 3) % 4];
    }

    public enum class_2351 {
        X, Y, Z;

        public boolean method_10178() {
            return this == Y;
        }
    }
}
