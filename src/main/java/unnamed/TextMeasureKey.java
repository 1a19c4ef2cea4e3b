/*
 * Exposes one window inset type as Compose WindowInsets backed by snapshot state. updateFrom
 * copies that type's insets and visibility from a WindowInsetsCompat. The edge getters return the
 * stored values regardless of density or layout direction. Equality and hashing use only the type
 * mask in width, so two keys with the same mask but different names are equal.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class TextMeasureKey implements WindowInsets {
    public final String name;
    /**
     * Type mask passed to getInsets and isVisible. The short cast keeps only the low 16 bits of
     * the constructor's int.
     */
    public final short width;
    /**
     * Starts as Insets.NONE, and visibility starts true, until the first matching update.
     */
    public final MutableState metricsState = SnapshotStates.mutableStateOf(Insets.NONE);
    public final MutableState visibleState = SnapshotStates.mutableStateOf(Boolean.TRUE);

    public TextMeasureKey(int i, String str) {
        this.width = (short) i;
        this.name = str;
    }

    public final void setFlagged(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextMeasureKey) && this.width == ((TextMeasureKey) obj).width;
        }
        return true;
    }

    public final Insets getMetrics() {
        return (Insets) this.metricsState.getValue();
    }

    @Override
    public final int hashCode() {
        // Returns the mask itself, matching equals.
        return this.width;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int getBottom(Density density) {
        return getMetrics().bottom;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getMetrics().left;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int getTop(Density density) {
        return getMetrics().top;
    }

    @Override // unnamed.IntrinsicsProvider
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getMetrics().right;
    }

    @Override
    public final String toString() {
        return this.name + "(" + getMetrics().left + ", " + getMetrics().top + ", " + getMetrics().right + ", " + getMetrics().bottom + ")";
    }

    public final void updateFrom(WindowInsetsCompat insets, int i) {
        short s = this.width;
        // Updates when the change mask is 0 or shares a bit with this key's mask. For example,
        // with mask 8, a change mask of 12 updates and 4 does not.
        if (i == 0 || (i & s) != 0) {
            this.metricsState.setValue(insets.getInsets(s));
            // Visibility is stored alongside the insets so readers of both states see the same
            // update.
            setFlagged(insets.isVisible(this.width));
        }
    }
}
