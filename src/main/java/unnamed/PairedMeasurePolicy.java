/*
 * Measures exactly two children side by side within the incoming max width. The narrower child,
 * judged by max intrinsic width, gets its full width first, and the wider child gets what remains
 * after the spacing. The layout always takes the full max width, and its height is the largest of
 * the two child heights and the min height; PairPlacement positions the children.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class PairedMeasurePolicy implements MeasurePolicyBase {
    public final int spacing;

    public PairedMeasurePolicy(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Needs at least two measurables, and any beyond the second are not measured.
        Measurable first = (Measurable) measurables.get(0);
        Measurable second = (Measurable) measurables.get(1);
        int firstWidth = first.maxIntrinsicWidth(ConstraintsValues.maxHeight(constraints));
        int secondWidth = second.maxIntrinsicWidth(ConstraintsValues.maxHeight(constraints));
        // The spacing is only reserved when the second item has any width
        int available = ConstraintsValues.maxWidth(constraints) - (secondWidth > 0 ? spacing : 0);
        if (available < 0) {
            available = 0;
        }
        // The narrower item gets its full width first, the other one the rest
        Pair widths;
        // Example: max width 100, spacing 8, widths 30 and 90 give available 92, so the first
        // child gets 30 and the second 62. With a second width of 0 no spacing is reserved and the
        // first child gets all 100.
        if (firstWidth <= secondWidth) {
            int min = Math.min(firstWidth, available);
            Integer firstShare = min;
            Integer secondShare = available - min;
            widths = new Pair(firstShare, secondShare);
        } else {
            int min = Math.min(secondWidth, available);
            Integer firstShare = available - min;
            Integer secondShare = min;
            widths = new Pair(firstShare, secondShare);
        }
        int firstMaxWidth = ((Number) widths.getFirst()).intValue();
        int secondMaxWidth = ((Number) widths.getSecond()).intValue();
        Placeable firstPlaced = ConstraintsValues.measure(first, ConstraintsValues.create(0, firstMaxWidth, 0, ConstraintsValues.maxHeight(constraints), 5));
        Placeable secondPlaced = ConstraintsValues.measure(second, ConstraintsValues.create(0, secondMaxWidth, 0, ConstraintsValues.maxHeight(constraints), 5));
        int height = Math.max(firstPlaced.getHeight(), Math.max(secondPlaced.getHeight(), ConstraintsValues.minHeight(constraints)));
        int width = ConstraintsValues.maxWidth(constraints);
        PairPlacement placement = new PairPlacement(firstPlaced, height, secondPlaced, constraints);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
