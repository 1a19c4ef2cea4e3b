package unnamed;

/**
 * Insets whose edges come from an observable rectangle that can be
 * replaced at runtime. Equality compares the current rectangles; the
 * hash code uses the label only.
 */
public final class RectInsets implements IntrinsicsProvider {
    public final java.lang.String label;

    public final MutableBounds bounds;

    /**
     * The rectangle is wrapped in observable state, so readers during composition or layout are
     * notified when setBounds replaces it.
     */
    public RectInsets(RectF2 rect, java.lang.String label) {
        this.label = label;
        bounds = StringUtils.stateOf(rect);
    }

    public final RectF2 getBounds() {
        return (RectF2) bounds.getValue();
    }

    public final void setBounds(RectF2 rect) {
        bounds.setValue(rect);
    }

    /**
     * Equal when both current rectangles are equal, whatever the labels. Results change whenever
     * setBounds is called.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RectInsets)) {
            return false;
        }
        return Objects2.areEqual(getBounds(), ((RectInsets) other).getBounds());
    }

    /**
     * Density and layout direction are ignored. The edges are already in pixels and are not
     * mirrored for right-to-left.
     */
    @Override
    public final int getTop(ScreenDensity density) {
        return getBounds().top;
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return getBounds().right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getBounds().bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return getBounds().left;
    }

    /**
     * Hashing uses only the label, while equals ignores it. Equal instances can therefore hash
     * differently when labels differ.
     */
    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        return new StringBuilder(this.label).append("(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
