package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the flow's collect; the sign bit in label tells collect this is a
 * resumed call.
 */
public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ModeSwitchedFlow flow;

    public CollectContinuation(ModeSwitchedFlow modeSwitchedFlow, Continuation continuation) {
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
