package unnamed;

public final class EmitContinuation15 extends j82 {
    public int label;
    public final KindDispatchCollector flow;
    public Object result;

    public EmitContinuation15(KindDispatchCollector kindDispatchCollector, h82 h) {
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
