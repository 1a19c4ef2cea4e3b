/*
 * A brush that builds a linear-gradient Shader for a given size. Start and end offsets are packed
 * as two float bit patterns in a long: x in the high 32 bits and y in the low 32 bits.
 * createShader replaces any infinite coordinate with the matching dimension of the size and
 * validates the color stops. On API 29 and later it builds the shader from color longs; otherwise
 * it builds an android LinearGradient from ARGB ints. equals, hashCode and toString all use the
 * same four fields plus the fixed tile mode 0.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientShader extends ShaderBrushBase {
    /**
     * May be null, in which case the API 29 path passes no stop array.
     */
    public final List stops;
    public final ArrayList colors;
    public final long startPosition;
    public final long endPosition;


    public LinearGradientShader(ArrayList colors, List stops, long startPosition, long endPosition) {
        this.colors = colors;
        this.stops = stops;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final Shader createShader(long size) {
        // Infinite coordinates are replaced by the matching coordinate of the size
        long start = this.startPosition;
        // The high 32 bits hold x. For example, if start x is positive infinity and the size's
        // width is 100, x0 becomes 100.
        int startX = (int) (start >> 32);
        float x0 = Float.intBitsToFloat(Float.intBitsToFloat(startX) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : startX);
        int startY = (int) (start & 0xFFFFFFFFL);
        float y0 = Float.intBitsToFloat(Float.intBitsToFloat(startY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xFFFFFFFFL) : startY);
        long end = this.endPosition;
        int endX = (int) (end >> 32);
        float x1 = Float.intBitsToFloat(Float.intBitsToFloat(endX) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endX);
        int endY = (int) (end & 0xFFFFFFFFL);
        float y1 = Float.intBitsToFloat(Float.intBitsToFloat(endY) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xFFFFFFFFL) : endY);
        // Repacks the resolved coordinates into the same high-x/low-y layout as the fields.
        long from = (long) Float.floatToRawIntBits(x0) << 32 | Float.floatToRawIntBits(y0) & 0xFFFFFFFFL;
        long to = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
        ArrayList colors = this.colors;
        List stops = this.stops;
        GradientSupport.validateColorStops(colors, stops);
        // Only this branch sends colors as color longs; older versions fall through to ARGB ints.
        if (Build.VERSION.SDK_INT >= 29) {
            int colorCount = colors.size();
            long[] colorLongs = new long[colorCount];
            for (int i = 0; i < colorCount; i++) {
                colorLongs[i] = ColorValues.toColorLong(ColorValues.value((Color) colors.get(i)));
            }

            float[] stopArray;
            if (stops != null) {
                stopArray = CollectionJoiner.toFloatArray(stops);
            } else {
                stopArray = null;
            }
            return Api29Gradients.INSTANCE.linearGradient(from, to, colorLongs, stopArray, 0);
        }

        // Unpacks the coordinates again because the LinearGradient constructor takes separate
        // floats.
        float fromX = Float.intBitsToFloat((int) (from >> 32));
        float fromY = Float.intBitsToFloat((int) (from & 0xFFFFFFFFL));
        float toX = Float.intBitsToFloat((int) (to >> 32));
        float toY = Float.intBitsToFloat((int) (to & 0xFFFFFFFFL));
        int colorCount = colors.size();
        int[] argbColors = new int[colorCount];
        for (int i = 0; i < colorCount; i++) {
            argbColors[i] = ColorValues.toArgb(ColorValues.value((Color) colors.get(i)));
        }
        // Unlike the API 29 path, the stop array here is derived with the colors list as well.
        float[] stopArray = GradientSupport.toStopArray(stops, colors);
        // Tile mode code 0 is the same code passed on the API 29 path, and toString reports it as
        // Clamp.
        Shader.TileMode tileMode = TileModes.toAndroidTileMode(0);
        return new LinearGradient(fromX, fromY, toX, toY, argbColors, stopArray, tileMode);
    }

    @Override
    public final boolean equals(Object other) {
        boolean eq = false;
        if (this == other) {
            return true;
        }

        if (other instanceof LinearGradientShader) {
            LinearGradientShader linearGradient = (LinearGradientShader) other;
            // Offsets are compared with OffsetValues.isSame rather than ==, and stops are compared
            // null-aware.
            if (this.colors.equals(linearGradient.colors) && Objects2.areEqual(this.stops, linearGradient.stops)) {
                if (OffsetValues.isSame(this.startPosition, linearGradient.startPosition)) {
                    eq = OffsetValues.isSame(this.endPosition, linearGradient.endPosition);
                }
            }
        }

        return eq;
    }

    @Override
    public final int hashCode() {
        // Folds colors, stops, start and end in that order with multiplier 31, then adds the hash
        // of the constant tile mode 0.
        int colorResult = HashUtils.combine(this.endPosition, HashUtils.combine(this.startPosition, (this.colors.hashCode() * 31 + (this.stops != null ? this.stops.hashCode() : 0))
                        * 31, 31), 31)
                + Integer.hashCode(0);
        return colorResult;
    }

    @Override
    public final String toString() {
        String startText;
        String endText;
        long start = this.startPosition;
        // Only finite offsets are printed
        if (((((start & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 0x100000001L)
                        & 0x8000000080000000L)
                        == 0L) {
            startText = TextJoiner.surround("start=", OffsetValues.format(start), ", ");
        } else {
            startText = "";
        }
        long end = this.endPosition;
        if (((((end & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 0x100000001L)
                        & 0x8000000080000000L)
                        == 0L) {
            endText = TextJoiner.surround("end=", OffsetValues.format(end), ", ");
        } else {
            endText = "";
        }
        StringBuilder sb = new StringBuilder("LinearGradient(colors=");
        sb.append(this.colors);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(", ");
        // Blank offset texts are skipped, so an infinite start or end simply disappears from the
        // output.
        return HashFormatting.finish(sb, startText, endText, "tileMode=Clamp)");
    }
}
