package unnamed;

public final class FlowEmitContinuation5 extends j82 {
    public int label;
    public final KindDispatchCollector flow;
    public Object result;

    public FlowEmitContinuation5(KindDispatchCollector kindDispatchCollector, h82 h) {
        this.flow = kindDispatchCollector;
        super(h);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
