/*
 * Keeps the state of a suspended flow collection and starts collect again with itself when the
 * coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class BufferedCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public BufferedCollectContinuation(Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then re-enters collect with a
        // null collector and this object.
        this.label |= -2147483648;
        return this.flow.collect(null, this);
    }
}
