/*
 * Static float helpers for 2D geometry on offsets packed into a long by FloatPair: angle
 * normalization, unit vectors, interpolation, a non-negative modulo and polar-to-Cartesian
 * conversion.
 */
package unnamed;

public abstract class GeometryMath {

    public static final long ZeroOffset = FloatPair.pack(0.0f, 0.0f);
    public static final float PI = 3.14159274f;
    public static final float TAU = 6.28318548f;

    public static final float normalizeAngle(float x, float y) {
        // atan2 returns values in (−π, π]; adding TAU and taking % TAU maps them into [0, TAU).
        // For example, (0, −1) gives −π/2 + 2π ≈ 4.712.
        return (((float) java.lang.Math.atan2((double) y, (double) x)) + TAU) % TAU;
    }

    public static final long unitVector(float x, float y) {
        float magnitude = (float) java.lang.Math.sqrt((double) ((y * y) + (x * x)));
        // A zero-length input reports an error and returns 0L instead of dividing by zero.
        if (magnitude > 0.0f) {
            return FloatPair.pack(x / magnitude, y / magnitude);
        }
        Logger3.reportError("Required distance greater than zero");
        return 0L;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // A fraction of 0 gives start and 1 gives stop; lerp(0, 8, 0.25) gives 2.
        return (fraction * stop) + ((1.0f - fraction) * start);
    }

    public static final float floatMod(float x, float y) {
        // The result takes the sign of y; floatMod(−1, 3) computes −1 % 3 = −1, then (−1 + 3) % 3
        // = 2.
        return (((x % y) + y) % y);
    }

    public static long polarOffset(float magnitude, float angle) {
        double angleRad = (double) angle;
        long unit = FloatPair.pack((float) java.lang.Math.cos(angleRad), (float) java.lang.Math.sin(angleRad));
        return PointMath.plus(PointMath.times(unit, magnitude), ZeroOffset);
    }
}
