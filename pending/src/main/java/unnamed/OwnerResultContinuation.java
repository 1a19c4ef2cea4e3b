/*
 * Holds the suspended state for CoroutineOwnerB.resumeOwner. On resume, invokeSuspend records the
 * resumed value in result, sets the sign bit of label and calls resumeOwner again with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineOwnerB owner;

    public OwnerResultContinuation(CoroutineOwnerB coroutineOwnerB, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coroutineOwnerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeOwner(null, this);
    }
}
