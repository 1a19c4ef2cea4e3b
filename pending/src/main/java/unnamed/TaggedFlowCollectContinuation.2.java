package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaggedFlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedFlow flow;

    public TaggedFlowCollectContinuation(TaggedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so collect picks up from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
