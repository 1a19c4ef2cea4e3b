/*
 * Blends two PackedCornerSize sources. Each evaluation asks both for their value at the same play
 * time and density, then mixes them by the fixed fraction, so 0 gives start's value and 1 gives
 * end's.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.util.MathHelpersKt;

public final class FloatLerp implements PackedCornerSize {
    public final PackedCornerSize start;
    public final PackedCornerSize end;
    public final float fraction;

    public FloatLerp(
        final PackedCornerSize start,
        final PackedCornerSize stop,
        final float fraction
    ){
        this.start=start;
        this.end=stop;
        this.fraction=fraction;
    }

    @Override
    public final float evaluate(final long playTimeNanos, final Density fpsScale) {
        float startValue = start.evaluate(playTimeNanos, fpsScale);
        float endValue = end.evaluate(playTimeNanos, fpsScale);
        // For example, start 10, end 20 and fraction 0.25 give 10 + (20 - 10) * 0.25 = 12.5.
        return MathHelpersKt.lerp(startValue, endValue, fraction);
    }
}
