package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation(SwitchingFlow switchingFlow, Continuation completion) {
        this.flow = switchingFlow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that this is a resumption, not a fresh call, so it
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
