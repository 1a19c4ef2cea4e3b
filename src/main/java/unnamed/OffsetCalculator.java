/*
 * Function that turns a center point and a size into the rounded top-left integer offset of a
 * square of that size, packed into one long and boxed. The argument passed to invoke is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetCalculator implements Function1 {
    public final float centerX;
    public final float size;
    public final float centerY;

    public OffsetCalculator(float centerX, float size, float centerY) {
        this.centerX = centerX;
        this.size = size;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke(Object density) {
        float half = size / 2.0F;
        // For a center of (10, 20) and size 4, x is 8 and y is 18.
        int x = MathKt.roundToInt(centerX - half);
        // x in the high 32 bits, y in the low 32 bits
        long packed = MathKt.roundToInt(centerY - half) & 0xffffffffL | (long) x << 32;
        // The mask on y stops a negative y from overwriting the high half that holds x.
        return ComposeValueBoxes.boxIntOffset(packed);
    }
}
