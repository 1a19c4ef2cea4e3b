/*
 * Layout modifier node that adds padding around its child. It measures the child with the incoming
 * constraints shrunk by the padding. It then sizes itself to the child plus padding within the
 * original constraints. The child is placed through a PaddingPlacement built from this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class OffsetModifierNode extends Modifier.Node implements IntrinsicSizeMeasurePolicy {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean isRtl;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int horizontalPadding = DpUnits.roundToPx(measureScope, this.paddingLeft) + DpUnits.roundToPx(measureScope, this.paddingRight);
        int verticalPadding = DpUnits.roundToPx(measureScope, this.paddingTop) + DpUnits.roundToPx(measureScope, this.paddingBottom);
        // Constraints are offset by the negative padding totals, so the child is measured in the
        // space left over. For example, 8 px left and 8 px right turn a 100 px maximum width into
        // 84 px.
        Placeable placeable = ConstraintsValues.measure(measurable, ConstraintsValues.offset(-horizontalPadding, -verticalPadding, constraints));
        // The padding is added back and the result clamped to the incoming constraints, so even a
        // child too large yields a size within them.
        int width = ConstraintsValues.constrainWidth(placeable.getWidth() + horizontalPadding, constraints);
        int height = ConstraintsValues.constrainHeight(placeable.getHeight() + verticalPadding, constraints);

        PaddingPlacement placementBlock = new PaddingPlacement(this, placeable);
        MeasureResult menuHostView = measureScope.layout(width, height, MapsKt.emptyMap(), placementBlock);
        return menuHostView;
    }
}
