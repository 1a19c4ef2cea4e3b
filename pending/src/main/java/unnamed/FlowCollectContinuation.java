package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspended collect call on TaggedFlow2.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedFlow2 flow;

    public FlowCollectContinuation(TaggedFlow2 flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells collect that it is resuming, not starting fresh.
        this.label |= -2147483648;
        return this.flow.collect(null, this);
    }
}
