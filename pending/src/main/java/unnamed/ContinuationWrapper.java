package unnamed;

/**
 * State frame for a suspending call; it keeps the last result, a resume label and two pending
 * values between suspensions.
 */
public final class ContinuationWrapper extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendingTask owner;
    public PendingValue leftValue;
    public PendingValue rightValue;

    public ContinuationWrapper(SuspendingTask suspendingTask, SuspendCallback continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, so execute knows to continue from
        // saved state rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
