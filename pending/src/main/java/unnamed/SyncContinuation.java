/*
 * Serves as the resume point for the suspending sync operation. It saves the resumed result, marks
 * the call as a resumption by setting the sign bit of label, and re-enters sync with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resumption from a fresh call that reuses this object.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever sync returns back to the caller.
        return SyncOperations.sync(null, null, null, this);
    }
}
