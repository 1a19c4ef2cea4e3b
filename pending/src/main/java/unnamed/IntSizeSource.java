package unnamed;

/**
 * Supplies a top extent from the owner's metrics; the other three sides are always 0.
 */
public final class IntSizeSource implements IntrinsicsProvider {
    public final SizeOwner owner;

    public IntSizeSource(SizeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final int getTop(PixelDensity density) {
        // Fails with ClassCastException if extent is not a Dimension.
        float value = ((Dimension) this.owner.metrics.extent).floatValue();
        if (!Float.isNaN(value)) {
            // Truncates toward zero, so 3.9 gives 3; NaN and negative values give 0.
            int px = (int) value;
            return px >= 0 ? px : 0;
        } else {
            return 0;
        }
    }

    @Override
    public final int getLeft(PixelDensity density, LayoutDir layoutDirection) {
        return 0;
    }

    @Override
    public final int getBottom(PixelDensity density) {
        return 0;
    }

    @Override
    public final int getRight(PixelDensity density, LayoutDir layoutDirection) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntSizeSource)) {
            return false;
        } else {
            SizeOwner otherOwner = ((IntSizeSource) other).owner;
            // Equality and hash depend only on the owner, matching hashCode.
            return Objects2.areEqual(this.owner, otherOwner);
        }
    }

    @Override
    public int hashCode() {
        return this.owner.hashCode();
    }
}
