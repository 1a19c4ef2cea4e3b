package unnamed;

public final class ObservableFlowCollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ObservableFlow flow;

    public ObservableFlowCollectContinuation(ObservableFlow flow, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so collect continues from the saved
        // label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
