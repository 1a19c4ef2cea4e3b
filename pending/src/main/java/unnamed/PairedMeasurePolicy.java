package unnamed;

import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class PairedMeasurePolicy implements MeasurePolicy {
    public final int spacing;

    public PairedMeasurePolicy(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Expects at least two measurables; only the first two are measured and placed.
     */
    @Override
    public final MeasureOutcome measure(ScopeHolder scope, List measurables, long constraints) {
        MeasurableItem first = (MeasurableItem) measurables.get(0);
        MeasurableItem second = (MeasurableItem) measurables.get(1);
        int firstWidth = first.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        int secondWidth = second.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        // The spacing is only reserved when the second item has any width
        int available = ConstraintsUtil.maxWidth(constraints) - (secondWidth > 0 ? spacing : 0);
        // Clamp so a spacing wider than the constraint cannot give a negative width.
        if (available < 0) {
            available = 0;
        }
        // The narrower item gets its full width first, the other one the rest
        Pair widths;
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
        PlacedItem firstPlaced = first.measure(ConstraintsFactory.create(0, firstMaxWidth, 0, ConstraintsUtil.maxHeight(constraints), 5));
        PlacedItem secondPlaced = second.measure(ConstraintsFactory.create(0, secondMaxWidth, 0, ConstraintsUtil.maxHeight(constraints), 5));
        int height = Math.max(firstPlaced.height, Math.max(secondPlaced.height, ConstraintsUtil.minHeight(constraints)));
        // The layout always spans the full max width, even when the items are narrower.
        int width = ConstraintsUtil.maxWidth(constraints);
        PairPlacement placement = new PairPlacement(firstPlaced, height, secondPlaced, constraints);
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }
}
