package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final TransformCollector flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(TransformCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit can tell a resume from a
        // fresh start and take the stored result instead of beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
