package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public int label;
    public final ByteSwitchFlow flow;
    public Object result;

    public SharedFlowCollectContinuation(ByteSwitchFlow receiver, Continuation completion) {
        super(completion);
        this.flow = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, so collect continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
