/*
 * Stores two floats in one long, with the first in the high bits; equality and hashing work on the
 * packed bits.
 */
package unnamed;

public final class FloatPair {
    public final long packed;

    public FloatPair(long packed) {
        this.packed = packed;
    }

    // First float in the high 32 bits, second in the low 32 bits.
    public static long pack(float a, float b) {
        // Masking b stops a negative bit pattern, such as that of -1f, from sign-extending into
        // the high half.
        return ((long)Float.floatToRawIntBits(a) << 32) | ((long)Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static String format(long packed) {
        int hi = (int)(packed >> 32);
        int lo = (int)packed;
        float a = Float.intBitsToFloat(hi);
        float b = Float.intBitsToFloat(lo);
        return "(" + a + ", " + b + ")";
    }

    @Override public boolean equals(Object other) {
        // Compares raw bits, so pairs holding 0f and -0f are unequal.
        return other instanceof FloatPair && ((FloatPair)other).packed == packed;
    }

    @Override public int hashCode() { return Long.hashCode(packed); }

    @Override public String toString() { return format(packed); }
}
