/*
 * Holds the resumption state for SurfaceManager.call: on resume it stores the result, sets the
 * sign bit of label, and calls call again with null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SurfaceManager owner;

    public SuspendingCallContinuation(SurfaceManager surfaceManager, ContinuationImpl completion) {
        super(completion);
        this.owner = surfaceManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed so the owner continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, 0L, this);
    }
}
