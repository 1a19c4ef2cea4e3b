package unnamed;

/**
 * Float comparison as data classes make it: equal when Float.compare says so (NaN equals NaN,
 * 0.0 differs from -0.0), which keeps equals in step with Float.hashCode.
 */
public final class FloatUnits {
    private FloatUnits() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
