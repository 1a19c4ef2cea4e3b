/*
 * Keeps the suspended state of MutexTaskRunner.b between suspensions: the resume label, the result
 * delivered on resume, and the pending lambda and mutex that are held across a suspension point.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumableCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MutexTaskRunner owner;
    public SuspendLambda pending;
    public Mutex mutex;

    public ResumableCallContinuation(MutexTaskRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so that b knows it is being re-entered to resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
