/*
 * A one-argument function whose behavior is picked by a mode byte fixed at construction. Both
 * modes resolve a packed size for a state from the owner's measureState. The current state uses
 * the owner's cachedOffset, or fallbackValue when that offset is the unspecified sentinel. Any
 * other state uses its sizeMap entry, or zero when it has none. Mode 0 takes a transition segment
 * and turns its initial and target sizes into an animation spec; every other mode returns the size
 * for the given state wrapped in Size2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FunctionBase;

public final class ChartPositionLookup extends Lambda implements Function1 {
    public final long fallbackValue;
    /**
     * A value of 0 means the argument is a transition segment; any other value means it is a bare
     * state.
     */
    public final byte mode;
    public final PagingOffsetModifier owner;

    public ChartPositionLookup(PagingOffsetModifier patchBuilder, long j, byte b) {
        super(1);
        this.mode = b;
        this.owner = patchBuilder;
        this.fallbackValue = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the target size, which stays zero when the target state has no sizeMap entry.
        long j = 0;
        TextAccessRules pageRule = null;
        byte b = this.mode;
        long j3 = this.fallbackValue;
        PagingOffsetModifier patchBuilder = this.owner;
        switch (b) {
            case 0:
                TransitionSegment segment = (TransitionSegment) obj;
                if (Objects2.areEqual(segment.initialState(), patchBuilder.measureState.currentState())) {
                    // -9223372034707292160L marks an unspecified size
                    if (!Size2.isEqual(patchBuilder.cachedOffset, -9223372034707292160L)) {
                        j3 = patchBuilder.cachedOffset;
                    }
                } else {
                    // A state other than the current one reads its size from the State stored in
                    // sizeMap, and a state that was never measured counts as size zero.
                    FlowLayoutCacheProvider progressStrategy = patchBuilder.measureState.sizeMap;
                    State measured = (State) progressStrategy.get(segment.initialState());
                    if (measured != null) {
                        j3 = ((Size2) measured.getValue()).packed;
                    } else {
                        j3 = 0;
                    }
                }
                FlowLayoutCacheProvider progressStrategy2 = patchBuilder.measureState.sizeMap;
                State measured2 = (State) progressStrategy2.get(segment.targetState());
                if (measured2 != null) {
                    j = ((Size2) measured2.getValue()).packed;
                }
                SizeTransformSpec sizeTransformSpec = (SizeTransformSpec) patchBuilder.scrollState.getValue();
                if (sizeTransformSpec != null) {
                    // clip gets the initial size first and the target size second.
                    pageRule = (TextAccessRules) sizeTransformSpec.clip.invoke(new Size2(j3), new Size2(j));
                }
                if (pageRule == null) {
                    // With no spec set, or a null result from clip, the spec built by
                    // ComposeHelpers.defaultSpec is returned instead.
                    return ComposeHelpers.defaultSpec(0.0f, 400.0f, null, 5);
                }
                return pageRule;
            default:
                if (Objects2.areEqual(obj, patchBuilder.measureState.currentState())) {
                    // This is the same lookup as in mode 0 with the sentinel test inverted; here
                    // the fallback is assigned explicitly instead of being left as j3's starting
                    // value.
                    if (Size2.isEqual(patchBuilder.cachedOffset, -9223372034707292160L)) {
                        j3 = this.fallbackValue;
                    } else {
                        j3 = patchBuilder.cachedOffset;
                    }
                } else {
                    FlowLayoutCacheProvider progressStrategy3 = patchBuilder.measureState.sizeMap;
                    State measured3 = (State) progressStrategy3.get(obj);
                    if (measured3 != null) {
                        j3 = ((Size2) measured3.getValue()).packed;
                    } else {
                        j3 = 0;
                    }
                }
                return new Size2(j3);
        }
    }
}
