/*
 * Layout measure block that measures the child with the incoming constraints and reports the
 * child's size. During lookahead, when the predicate rejects the current state value, it reports 0
 * by 0 instead. The child is placed through PlacePlaceable either way.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

public final class MeasureLambda extends Lambda implements ComposableFunction3 {
    public final Function1 $predicate;
    public final Message3 $state;

    public MeasureLambda(Function1 function1, Message3 message3) {
        super(3);
        this.$predicate = function1;
        this.$state = message3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        MeasureContext scope = (MeasureContext) p0;
        PlaceableRef placeable = ((MeasurableRef) p1).measure(((PackedConstraints) p2).value);
        long size;
        // Only the lookahead pass consults the predicate; the main pass reports the measured size
        // every time.
        if (scope.isLookingAhead()) {
            Object objValue = this.$state.currentState.getValue();
            if (!(Boolean) this.$predicate.invoke(objValue)) {
                size = 0L;
            } else {
                // Packs width into the high 32 bits and height into the low 32, so 100 by 40
                // becomes (100 << 32) | 40, and the layout call unpacks it with a shift and a
                // mask.
                size = (long) placeable.width << 32 | placeable.height & 4294967295L;
            }
        } else {
            size = (long) placeable.width << 32 | placeable.height & 4294967295L;
        }
        return scope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyMaps.EMPTY, new PlacePlaceable(placeable, (byte) 0));
    }
}
