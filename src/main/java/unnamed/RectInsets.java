/*
 * Exposes a replaceable rectangle as window insets. The constructor wraps the starting rectangle
 * in a MutableState, setBounds swaps the stored value, and every edge getter reads the current
 * value through getBounds. Equality, edge queries and toString all see whatever rectangle was set
 * last, while the label stays fixed for the object's lifetime.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Insets whose edges come from an observable rectangle that can be
 * replaced at runtime. Equality compares the current rectangles; the
 * hash code uses the label only.
 */
public final class RectInsets implements WindowInsets {
    /**
     * Feeds hashCode and the toString prefix; equals does not look at it.
     */
    public final java.lang.String label;

    public final MutableState bounds;

    public RectInsets(InsetsValues rect, java.lang.String label) {
        this.label = label;
        bounds = StringUtils.stateOf(rect);
    }

    /**
     * Returns whatever rectangle the constructor or the last setBounds stored, cast back from the
     * state's untyped value.
     */
    public final InsetsValues getBounds() {
        return (InsetsValues) bounds.getValue();
    }

    public final void setBounds(InsetsValues rect) {
        bounds.setValue(rect);
    }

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

    @Override
    public final int getTop(Density density) {
        return getBounds().getTop();
    }

    /**
     * Each edge getter returns the stored integer as is: density and layout direction are ignored,
     * so left stays left under a right-to-left layout.
     */
    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getBounds().getRight();
    }

    @Override
    public final int getBottom(Density density) {
        return getBounds().getBottom();
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getBounds().getLeft();
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        int left = getBounds().getLeft();
        int top = getBounds().getTop();
        int right = getBounds().getRight();
        int bottom = getBounds().getBottom();
        // Example: label "bar" with edges left 1, top 2, right 3, bottom 4 gives bar(left=1,
        // top=2, right=3, bottom=4).
        return new StringBuilder(this.label).append("(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
