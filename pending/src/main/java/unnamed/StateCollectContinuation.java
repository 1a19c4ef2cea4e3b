package unnamed;

public final class StateCollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final DispatchFlow flow;

    public StateCollectContinuation(DispatchFlow flow, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so collect continues at the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
