/*
 * Continuation state for collecting a flow inside a suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation16 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;
    public FlowCollectContinuation16(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    public final Object invokeSuspend(Object result1) {
        // Keeps the resumed result and sets the sign bit of label to mark a resumption, then
        // re-enters collect with this continuation.
        result = result1; label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
