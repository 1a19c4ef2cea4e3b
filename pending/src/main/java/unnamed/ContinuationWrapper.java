/*
 * Holds the state of one suspended call into SuspendingTask: the resumed result, a resume label
 * and two pending values. On resume it hands itself back to the owner's execute method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;
    public PendingValue leftValue;
    public PendingValue rightValue;

    public ContinuationWrapper(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label and keeps the low bits that record where execution
        // resumes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
