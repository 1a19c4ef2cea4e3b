package unnamed;

import kotlin.collections.EmptyMap;

public final class OffsetModifierNode extends ModifierNode implements IntrinsicSizeMeasurePolicy {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean isRtl;

    @Override
    public final MenuHost measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        // Padding is rounded to pixels per side. For example, 4 + 4 gives a horizontal padding of
        // 8.
        int horizontalPadding = measureScope.roundToPx(this.paddingLeft) + measureScope.roundToPx(this.paddingRight);
        int verticalPadding = measureScope.roundToPx(this.paddingTop) + measureScope.roundToPx(this.paddingBottom);
        // The child is measured in constraints shrunk by the padding.
        PlaceableChild placeable = measurable.measure(ConstraintMath.offset(-horizontalPadding, -verticalPadding, constraints));
        // The padding is added back and the result clamped. A 100 px child with 8 px padding gives
        // 108 when allowed.
        int width = ConstraintMath.constrainWidth(placeable.width + horizontalPadding, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + verticalPadding, constraints);

        ObfuscatedDispatcher placementBlock = new ObfuscatedDispatcher(this, placeable, (byte) 7);
        MenuHost menuHostView = measureScope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
        return menuHostView;
    }
}
