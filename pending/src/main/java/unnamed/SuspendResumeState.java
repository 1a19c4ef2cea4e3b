/*
 * Continuation frame for a suspending call on SuspendCallee. When resumed, it stores the incoming
 * result, marks label and re-enters callee.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public final SuspendCallee callee;
    public int label;
    public Object result;

    public SuspendResumeState(SuspendCallee suspendCallee, ContinuationImpl completion) {
        super(completion);
        this.callee = suspendCallee;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.callee.resume(this);
    }
}
