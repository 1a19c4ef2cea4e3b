package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for a collect call, holding the result and resume label.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KindedFlow flow;

    public CollectContinuation(KindedFlow kindedFlow, Continuation continuation) {
        super(continuation);
        this.flow = kindedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered collect knows it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
