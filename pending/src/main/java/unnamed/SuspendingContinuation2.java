/*
 * Continuation that resumes SuspendOwner.execute. invokeSuspend saves the result, sets the sign
 * bit of label, and re-enters execute with this continuation and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public int label;
    public Object result;

    public SuspendingContinuation2(SuspendOwner suspendOwner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
