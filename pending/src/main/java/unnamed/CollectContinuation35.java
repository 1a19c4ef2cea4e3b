package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation35 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchFlow dispatchFlow;

    public CollectContinuation35(DispatchFlow dispatchFlow, Continuation continuation) {
        super(continuation);
        this.dispatchFlow = dispatchFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.dispatchFlow.collect(null, this);
    }
}
