package unnamed;

public final class EmitContinuation9 extends ContinuationBase {
    public final FlowEmitter collector;
    public int label;
    public Object result;

    public EmitContinuation9(FlowEmitter flowEmitter, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed, so emit continues from the saved
        // label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
