/*
 * Continuation for FlowCollector.emit. It keeps the resume result and re-enters emit on the stored
 * collector with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitState extends ContinuationImpl {

    public Object result;
    public int suspendFlags;
    public final FlowCollector flow;

    public FlowEmitState(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        // Re-enters emit with null for the value, so the resumed call continues from this saved
        // state.
        return this.flow.emit(null, this);
    }
}
