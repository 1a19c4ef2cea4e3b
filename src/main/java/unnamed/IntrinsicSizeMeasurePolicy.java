/*
 * Derives all four intrinsic sizes from a single measure implementation. Each default wraps the
 * scope and the measurable so they report intrinsic rather than real measurements. It then runs
 * measure under constraints built from the given cross-axis size and reads back the width or
 * height of the result. Min and max variants differ only in the IntrinsicMinMax handed to the
 * wrapper, and width and height variants differ in the IntrinsicWidthHeight and in which
 * constraint argument carries the size.
 */
package unnamed;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicSizeMeasurePolicy extends LayoutModifierNodeBase {
    /**
     * The given width goes in as the second constraint argument, and the answer is the height of
     * the resulting MeasureResult.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicWidthHeight inf = IntrinsicWidthHeight.Height;
        IntrinsicMinMax wInf = IntrinsicMinMax.Max;
        return this.measure(
                                new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()),
                                new DefaultIntrinsicMeasurable(measurable, wInf, inf),
                                ConstraintsValues.create(0, width, 0, 0, 13))
                        .getHeight();
    }

    /**
     * The given height goes in as the fourth constraint argument, and the answer is the width of
     * the result.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicWidthHeight inf = IntrinsicWidthHeight.Width;
        IntrinsicMinMax wInf = IntrinsicMinMax.Max;
        return this.measure(
                                new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()),
                                new DefaultIntrinsicMeasurable(measurable, wInf, inf),
                                ConstraintsValues.create(0, 0, 0, height, 7))
                        .getWidth();
    }

    /**
     * Matches maxIntrinsicHeight except that the wrapper reports minimum intrinsic sizes.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        IntrinsicWidthHeight inf = IntrinsicWidthHeight.Height;
        IntrinsicMinMax wInf = IntrinsicMinMax.Min;
        return this.measure(
                                new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()),
                                new DefaultIntrinsicMeasurable(measurable, wInf, inf),
                                ConstraintsValues.create(0, width, 0, 0, 13))
                        .getHeight();
    }

    /**
     * Matches maxIntrinsicWidth except that the wrapper reports minimum intrinsic sizes.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        IntrinsicWidthHeight inf = IntrinsicWidthHeight.Width;
        IntrinsicMinMax wInf = IntrinsicMinMax.Min;
        return this.measure(
                                new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()),
                                new DefaultIntrinsicMeasurable(measurable, wInf, inf),
                                ConstraintsValues.create(0, 0, 0, height, 7))
                        .getWidth();
    }

    /**
     * The only abstract member. Implementations must also work with the wrapped intrinsic scope
     * and measurable, because every intrinsic query above goes through this method.
     */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
