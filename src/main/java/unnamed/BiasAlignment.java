/*
 * Places a box of one size inside a larger space using two biases: -1 puts it at the start or top,
 * 0 centers it and 1 puts it at the end or bottom; values are not clamped. Horizontal placement is
 * mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements PackedAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Sizes and results are packed longs: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float centerToCenterY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float horizontalBias = this.horizontalBias;
        // Free width times (bias + 1) / 2: for a space 100 wide, a size 40 wide and bias 0.5, (0.5
        // + 1) * 30 = 45; right to left flips the bias to -0.5, giving 15.
        float startToStartX = ((layoutDirection != ltr ? horizontalBias * -1.0F : horizontalBias) + 1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float startToStartY = (1.0F + verticalBias) * centerToCenterY;
        int round = Math.round(startToStartX);
        // The y value is masked to 32 bits so a negative offset cannot sign-extend over the x
        // value packed into the high half.
        return Math.round(startToStartY) & 0xffffffffL | (long) round << 32;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment other = (BiasAlignment) o;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, matching
        // Float.hashCode, so equals and hashCode stay consistent.
        if (Float.compare(horizontalBias, other.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(verticalBias, other.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontalBias) * 31;
        return Float.hashCode(verticalBias) + result;
    }

    @Override
    public final String toString() {
        return FloatText.concat("BiasAlignment(horizontalBias=", horizontalBias, ", verticalBias=", verticalBias, ")");
    }
}
