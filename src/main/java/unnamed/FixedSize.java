/*
 * A fixed dp dimension, compared and hashed by its float.
 */
package unnamed;

/**
 * A dimension of a fixed number of dp.
 */
public final class FixedSize extends SizeSpec {
    public final float size;

    public FixedSize(float size) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal itself and 0.0 differ from -0.0, matching Float.hashCode.
        return other instanceof FixedSize && Float.compare(((FixedSize) other).size, this.size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public String toString() {
        // Size 8 prints as Dp(dp=8.0.dp).
        return "Dp(dp=" + this.size + ".dp)";
    }
}
