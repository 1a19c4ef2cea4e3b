package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for ByteSwitchFlow.collect.
 */
public final class CollectContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ByteSwitchFlow flow;

    public CollectContinuation11(ByteSwitchFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that it is resuming with this continuation and should not
        // restart.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
