/*
 * Resume point for collecting the stored state flow. It records the value it is resumed with, sets
 * the sign bit of label to mark resumption, and re-enters collect with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateFlow collector;

    public StateFlowContinuation(StateFlow mutableStateFlow, Continuation continuation) {
        super(continuation);
        this.collector = mutableStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
