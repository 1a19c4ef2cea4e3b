/*
 * Resumes a suspended Flow.collect call: invokeSuspend stores the incoming result, marks label,
 * and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation8(Flow trackedFlow, Continuation continuation) {
        super(continuation);
        this.flow = trackedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit with OR marks the call as a resumption, so the collect body can tell
        // it apart from a fresh call, and the low bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
