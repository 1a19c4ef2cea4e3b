/*
 * Compose callback that repaints a pull-to-refresh indicator through RefreshIndicators.paint. It
 * passes the stored defaults, state, filled flag, modifier, both longs and the float, along with
 * the Composer from its first argument.
 */
package unnamed;


import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StyledPainter implements Function2 {
    public final Modifier color;
    public final long duration;
    public final boolean filled;
    public final byte flags;
    public final PullToRefreshDefaults painter;
    public final PullToRefreshState shape;
    public final long start;
    public final float strokeRatio;

    public StyledPainter(final PullToRefreshDefaults painter, final PullToRefreshState shape, final boolean filled, final Modifier color, final long start, final long duration, final float strokeRatio, final int n, final int n2) {
        this.painter = painter;
        this.shape = shape;
        this.filled = filled;
        this.color = color;
        this.start = start;
        this.duration = duration;
        this.strokeRatio = strokeRatio;
        // n2 is narrowed to a byte, keeping only its low 8 bits.
        this.flags = (byte)n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // A fixed changed value, 1572865, goes through Bits.updateFlags rather than a stored one.
        // The cast of o2 to Integer rejects a non-Integer argument.
        RefreshIndicators.paint(this.painter, this.shape, this.filled, this.color, this.start, this.duration, this.strokeRatio, (Composer)o, Bits.updateFlags(1572865), this.flags);
        return Unit.INSTANCE;
    }
}
