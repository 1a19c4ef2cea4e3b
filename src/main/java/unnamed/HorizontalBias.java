/*
 * Compose horizontal alignment that places content by a bias value and ignores layout direction.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias( float bias )
    {
        this.bias = bias;
    }

    @Override
    public final int align( int size, int space, LayoutDirection layoutDirection )
    {
        // For size 40 and space 100, bias 0 gives 1 × 30 = 30, which is centred. Bias -1 gives 0
        // and bias 1 gives 60. Left stays left in RTL too, because layoutDirection is not read.
        return Math.round( ( 1.0f + bias)  * (( space - size ) / 2.0f ) );
    }

    @Override
    public final boolean equals(Object obj)
    {
        if ( this == obj ) {
            return true;
        }
        if ( !(obj instanceof HorizontalBias ) ) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString()
    {
        return "Horizontal(bias=" + bias + ')';
    }
}
