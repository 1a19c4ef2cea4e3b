/*
 * Coroutine continuation that, on resumption, saves the result and re-enters collector.emit with a
 * null value and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectFlowContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit's state machine that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null,this);
    }
}
