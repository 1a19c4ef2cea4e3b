package unnamed;

/**
 * Continuation that resumes the flow's collect; the sign bit in label tells collect this is a
 * resumed call.
 */
public final class CollectContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ModeSwitchedFlow flow;

    public CollectContinuation(ModeSwitchedFlow modeSwitchedFlow, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = modeSwitchedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower state bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
