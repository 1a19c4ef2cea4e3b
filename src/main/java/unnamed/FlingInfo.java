/*
 * Immutable value holding a fling's initial velocity, distance and duration, with equality,
 * hashing and string form computed over all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    /**
     * Takes the duration first, unlike the field order.
     */
    public FlingInfo(long duration, float initialVelocity, float distance) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (!(other instanceof FlingInfo)) {
                return false;
            }

            FlingInfo that = (FlingInfo) other;

            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
            // keeps equals consistent with Float.hashCode.
            boolean initialMatch = Float.compare(this.initialVelocity, that.initialVelocity) == 0;
            if (!initialMatch) {
                return false;
            }

            boolean distanceMatch = Float.compare(this.distance, that.distance) == 0;
            if (!distanceMatch) {
                return false;
            }

            return this.duration == that.duration;
        } else {
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // The velocity hash times 31 seeds the combination, the helper mixes in the distance, and
        // the duration's hash is added last.
        int velocityHash = Float.hashCode(this.initialVelocity) * 31;
        int combined = UniffiAsyncHelpers.hashFloat(this.distance, velocityHash, 31);
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public final String toString() {
        return StringConcat.finish(
            StringConcat.floatPairBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration="),
            this.duration,
            ")"
        );
    }
}
