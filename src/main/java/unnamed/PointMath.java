package unnamed;

/**
 * Arithmetic on offsets packed as two floats in a long (x in the high 32 bits, y in the low 32
 * bits, as {@link FloatPair#pack} builds them and Compose's Offset holds them).
 * (The compiled code merged other helpers under this name; only these are written.)
 */
public abstract class PointMath {

    /** The component-wise sum of two packed offsets. */
    public static long plus(long a, long b) {
        return FloatPair.pack(x(a) + x(b), y(a) + y(b));
    }

    /** The packed offset scaled by factor on both axes. */
    public static long times(long offset, float factor) {
        return FloatPair.pack(x(offset) * factor, y(offset) * factor);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
