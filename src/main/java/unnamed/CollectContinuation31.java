/*
 * Continuation for a suspending syncTriggers call on a TriggerBasedInvalidationTracker. On resume
 * it stores the result, sets the label's sign bit and re-enters syncTriggers with itself, so that
 * call picks up where it stopped.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation31 extends ContinuationImpl {
    public int label;
    public final TriggerBasedInvalidationTracker owner;
    public Object result;
    public BlockCounter collector;

    public CollectContinuation31(TriggerBasedInvalidationTracker owner, ContinuationImpl j) {
        super(j);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTriggers$room_runtime(this);
    }
}
