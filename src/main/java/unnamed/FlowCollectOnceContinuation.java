/*
 * Resumes flow collection the same way as FlowCollectContinuation13: it stores the result, sets
 * label's top bit to mark the resumed call, and re-enters collect on the stored flow with itself
 * as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectOnceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectOnceContinuation(Flow taggedFlow, Continuation continuation) {
        super(continuation);
        this.flow = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
