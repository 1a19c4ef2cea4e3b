package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation10 extends ContinuationImpl {
    public int label;
    public final TaggedFlow2 flow;
    public Object result;

    public CollectContinuation10(TaggedFlow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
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
