/*
 * Draw-scope callback that sets the scope's scale ratio from a width and a height, each computed
 * for the stored fraction. It also packs 0.5 and 0 as the origin.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AspectRatioAction implements Function1 {
    public final float fraction;

    public AspectRatioAction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object p1) {
        ComposeDrawScope scope = (ComposeDrawScope)p1;

        float width = FlowUtils.widthFor(scope, this.fraction);
        float height = FlowUtils.heightFor(scope, this.fraction);
        // A zero height gives a ratio of 1 instead of dividing by zero; for example, width 200 and
        // height 100 give 2.
        scope.setScaleRatio(height == 0.0F ? 1.0F : (width / height));
        scope.setOrigin(ComposeRuntime.packFloats(0.5F, 0.0F));

        return Unit.INSTANCE;
    }
}
