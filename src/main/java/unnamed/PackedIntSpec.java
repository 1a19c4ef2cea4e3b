/*
 * A placeable whose measured size is a width and height packed into one long. It reports
 * Integer.MIN_VALUE for every alignment line and every scale, and placeAt does no placing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.AlignmentLine;

public final class PackedIntSpec extends PackedPlaceable {
    public final byte scale;

    public PackedIntSpec(int width, int height, byte scale) {
        super();
        this.scale = scale;
        // width in the high 32 bits, height in the low 32 bits
        switch (scale) {
            case 1:
                // Masking height with 0xffffffffL stops a negative height from sign-extending into
                // the width half. For example, width 3 and height 5 pack to 12884901893. Each
                // scale branch packs the same way.
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            case 2:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
            default:
                setMeasuredSize(height & 0xffffffffL | (long) width << 32);
                return;
        }
    }

    private final void applyDefaultLayout(long position, float zIndex, Function1 layerBlock) {}

    private final void applyMeasure(long position, float zIndex, Function1 layerBlock) {}

    private final void applyPlacement(long position, float zIndex, Function1 layerBlock) {}

    @Override
    public final int get(AlignmentLine value) {
        switch (scale) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        byte scale = this.scale;
    }
}
