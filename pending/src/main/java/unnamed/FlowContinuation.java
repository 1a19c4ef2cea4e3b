/*
 * Holds the suspended state of FlowKt.runPhase. On resumption it stores the incoming value, sets
 * the sign bit of labelBits to mark a resume, and calls runPhase again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public FlowOwner owner;
    public boolean flag;
    public Object result;
    public int labelBits;
    public Phase source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowKt.runPhase(null, false, null, this);
    }

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }
}
