package unnamed;

public final class StateFlowCollectContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final QueryFlow flow;

    public StateFlowCollectContinuation(QueryFlow queryFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = queryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
