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

    /** The component-wise difference a - b of two packed offsets. */
    public static long subtract(long a, long b) {
        return FloatPair.pack(x(a) - x(b), y(a) - y(b));
    }

    /** The packed offset divided by divisor on both axes. */
    public static long divide(long offset, float divisor) {
        return FloatPair.pack(x(offset) / divisor, y(offset) / divisor);
    }

    /** The dot product of two packed vectors. */
    public static float dot(long a, long b) {
        return x(a) * x(b) + y(a) * y(b);
    }

    /**
     * The unit vector pointing the same way as the packed vector; a zero-length vector has no
     * direction and is rejected.
     */
    public static long direction(long vector) {
        float length = (float) Math.sqrt(x(vector) * x(vector) + y(vector) * y(vector));
        if (!(length > 0.0F)) {
            throw new IllegalArgumentException("Can't get the direction of a 0-length vector");
        }
        return divide(vector, length);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * A row's tap as AmountFieldsKt calls it (a composable modifier of the compiled code: its changed
     * word first, the receiver last): {@code modifier} made clickable, running {@code onClick}.
     */
    public static androidx.compose.ui.Modifier clickable(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Clickables.clickable(modifier, true, null, null, onClick, 7);
    }
}
