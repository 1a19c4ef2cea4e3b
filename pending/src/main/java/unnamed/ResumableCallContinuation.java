package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for MutexTaskRunner.b; label, pending and mutex carry its locals across
 * suspension points.
 */
public final class ResumableCallContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final MutexTaskRunner owner;
    public SuspendLambda2 pending;
    public Mutex mutex;

    public ResumableCallContinuation(MutexTaskRunner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so the owner's b() reuses it
        // instead of allocating a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
