package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementLambda implements Function1 {
    // 0: horizontal placement, otherwise vertical
    public final byte kind;
    public final TextContextNode node;
    public final int index;
    public final Placeable placeable;
    public final PlacementScope scope;

    public PlacementLambda(TextContextNode node, int index, Placeable placeable, PlacementScope scope, byte kind) {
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
        LayoutScope layoutScope = scope;
        Placeable placeable = this.placeable;
        switch (kind) {
            case 0: {
                PlacementContext context = (PlacementContext) p1;
                int width = placeable.width;
                TextContextNode node = this.node;
                long constraints = node.layoutState.current().constraints;
                LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                // The node places the item first, using the current constraints, and the placeable
                // is positioned after that.
                node.placeItem(context, index, width, constraints, layoutDirection);
                PlacementContext.place(context, placeable, -node.offsetState.offset.asInt(), 0);
                return unit;
            }
            default: {
                PlacementContext context = (PlacementContext) p1;
                int height = placeable.height;
                TextContextNode node = this.node;
                long constraints = node.layoutState.current().constraints;
                LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                node.placeItem(context, index, height, constraints, layoutDirection);
                PlacementContext.place(context, placeable, 0, -node.offsetState.offset.asInt());
                return unit;
            }
        }
    }
}
