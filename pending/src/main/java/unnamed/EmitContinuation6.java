package unnamed;

public final class EmitContinuation6 extends ContinuationBase {
    public final StateMappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation6(StateMappingCollector stateMappingCollector, ContinuationRef continuation) {
        super(continuation);
        this.flow = stateMappingCollector;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that the suspended call is resuming rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
