/*
 * Serves as the resume point for the owner's suspending scan. On resumption it stores the result,
 * sets the sign bit of label to mark that it is resuming, and calls scan again with itself so that
 * scan continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SignController owner;

    public ScanContinuation(SignController signController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = signController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells scan that this continuation is being resumed, not newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scan(this);
    }
}
