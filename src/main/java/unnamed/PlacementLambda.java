/*
 * A placement block for a text field core node. It takes the placeable's size along one axis,
 * updates the node's scroll state with that size, the index, the node's visual selection and the
 * layout direction, and then places the content shifted back by the scroll value. kind 0 uses the
 * width and a horizontal shift; any other kind uses the height and a vertical shift.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementLambda implements Function1 {
    // 0: horizontal placement, otherwise vertical
    public final byte kind;
    public final TextFieldCoreModifierNode node;
    public final int index;
    public final Placeable placeable;
    public final MeasureScope scope;

    public PlacementLambda(TextFieldCoreModifierNode node, int index, Placeable placeable, MeasureScope scope, byte kind) {
        this.kind = kind;
        this.node = node;
        this.index = index;
        this.placeable = placeable;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MeasureScope layoutScope = scope;
        Placeable placeable = this.placeable;
        switch (kind) {
            case 0: {
                Placeable.PlacementScope context = (Placeable.PlacementScope) p1;
                int width = placeable.getWidth();
                TextFieldCoreModifierNode node = this.node;
                long constraints = TextFieldCoreNodes.visualSelection(node);
                LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                // The scroll state is updated before scrollValue is read, so the placement uses
                // the value computed from this measurement.
                TextFieldCoreNodes.updateScrollState(node, context, index, width, constraints, layoutDirection);
                // The negated scroll value moves the scrolled-past part of the content before the
                // origin; placeRelative also mirrors x in right-to-left layouts.
                context.placeRelative(placeable, -TextFieldCoreNodes.scrollValue(node), 0, 0.0F);
                return unit;
            }
            default: {
                Placeable.PlacementScope context = (Placeable.PlacementScope) p1;
                int height = placeable.getHeight();
                TextFieldCoreModifierNode node = this.node;
                long constraints = TextFieldCoreNodes.visualSelection(node);
                LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                TextFieldCoreNodes.updateScrollState(node, context, index, height, constraints, layoutDirection);
                context.placeRelative(placeable, 0, -TextFieldCoreNodes.scrollValue(node), 0.0F);
                return unit;
            }
        }
    }
}
