package unnamed;

/**
 * Binary polynomial helpers for the GF(2^m) code.
 */
public final class PolyMath {
    private PolyMath() {
    }

    /**
     * Square of a binary polynomial without reduction: squaring is carry-less, so bit i of the
     * input moves to bit 2i (0b1011 gives 0b1000101). The caller reduces the result into the field.
     */
    public static int square(short value) {
        int x = value & 0xFFFF;
        x = (x | (x << 8)) & 0x00FF00FF;
        x = (x | (x << 4)) & 0x0F0F0F0F;
        x = (x | (x << 2)) & 0x33333333;
        x = (x | (x << 1)) & 0x55555555;
        return x;
    }
}
