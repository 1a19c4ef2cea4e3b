package unnamed;

/**
 * Keyed only by width: equals and hashCode ignore name and state, so two keys with one width are
 * interchangeable in hashed collections.
 */
public final class TextMeasureKey implements IntrinsicsProvider {
    public final String name;
    public final short width;
    public final MutableBounds metricsState = SnapshotStates.mutableStateOf(TextMetrics.EMPTY);
    public final MutableBounds visibleState = SnapshotStates.mutableStateOf(Boolean.TRUE);

    public TextMeasureKey(int i, String str) {
        // The int is narrowed to short, so values outside the short range wrap.
        this.width = (short) i;
        this.name = str;
    }

    public final void setFlagged(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares width only; name and current metrics play no part.
            return (obj instanceof TextMeasureKey) && this.width == ((TextMeasureKey) obj).width;
        }
        return true;
    }

    public final TextMetrics getMetrics() {
        return (TextMetrics) this.metricsState.getValue();
    }

    @Override
    public final int hashCode() {
        return this.width;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int maxIntrinsicHeight(Density density) {
        return getMetrics().maxHeight;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        return getMetrics().maxWidth;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int minIntrinsicHeight(Density density) {
        return getMetrics().minHeight;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int minIntrinsicWidth(Density density, LayoutDirection layoutDirection) {
        return getMetrics().minWidth;
    }

    @Override
    public final String toString() {
        // Prints maxWidth, minHeight, minWidth, maxHeight, not the order of the four intrinsic
        // methods.
        return this.name + "(" + getMetrics().maxWidth + ", " + getMetrics().minHeight + ", " + getMetrics().minWidth + ", " + getMetrics().maxHeight + ")";
    }

    public final void updateFrom(InsetsHolder insets, int i) {
        short s = this.width;
        // A mask of 0 refreshes every key; otherwise only keys whose width bits overlap the mask,
        // e.g. width 4 updates for mask 6 but not 3.
        if (i == 0 || (i & s) != 0) {
            this.metricsState.setValue(insets.insets.metricsFor(s));
            setFlagged(insets.insets.isVisible(this.width));
        }
    }
}
