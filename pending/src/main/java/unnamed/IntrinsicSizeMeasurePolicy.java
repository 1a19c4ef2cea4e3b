package unnamed;

public interface IntrinsicSizeMeasurePolicy extends ModifierNode {
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Dimension inf = Dimension.Height;
        MinMax wInf = MinMax.Max;
        return this.measure(
                                new DirectionalScope(scope, scope.getLayoutDirection()),
                                new IntrinsicWrapper(measurable, wInf, inf, (byte) 2),
                                ConstraintsHelper.create(0, width, 0, 0, 13))
                        .getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Dimension inf = Dimension.Width;
        MinMax wInf = MinMax.Max;
        return this.measure(
                                new DirectionalScope(scope, scope.getLayoutDirection()),
                                new IntrinsicWrapper(measurable, wInf, inf, (byte) 2),
                                ConstraintsHelper.create(0, 0, 0, height, 7))
                        .getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        Dimension inf = Dimension.Height;
        MinMax wInf = MinMax.Min;
        return this.measure(
                                new DirectionalScope(scope, scope.getLayoutDirection()),
                                new IntrinsicWrapper(measurable, wInf, inf, (byte) 2),
                                ConstraintsHelper.create(0, width, 0, 0, 13))
                        .getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        Dimension inf = Dimension.Width;
        MinMax wInf = MinMax.Min;
        return this.measure(
                                new DirectionalScope(scope, scope.getLayoutDirection()),
                                new IntrinsicWrapper(measurable, wInf, inf, (byte) 2),
                                ConstraintsHelper.create(0, 0, 0, height, 7))
                        .getWidth();
    }

    MenuHost measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);
}
