package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UpstreamFlow flow;

    /**
     * Holds the state of UpstreamFlow.collect across suspensions.
     */
    public CollectContinuation(UpstreamFlow upstreamFlow, Continuation continuation) {
        super(continuation);
        this.flow = upstreamFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption so collect reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
