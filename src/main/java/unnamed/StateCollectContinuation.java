/*
 * Continuation used while collecting a flow. Each resume saves the incoming result and flags
 * label's top bit, then re-enters collect with this frame so execution picks up where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StateCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public StateCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
