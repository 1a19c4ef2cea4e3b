package unnamed;

public final class TaggedFlowCollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final TaggedFlow flow;

    public TaggedFlowCollectContinuation(TaggedFlow flow, CoroutineContinuation continuation) {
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
