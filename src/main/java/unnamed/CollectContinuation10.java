/*
 * Continuation for a suspended flow collection. On resumption it saves the result, sets the sign
 * bit of label while keeping its low bits, and calls collect again on the same flow with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation10 extends ContinuationImpl {
    public int label;
    public final Flow flow;
    public Object result;

    public CollectContinuation10(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // collect receives null as its collector here.
        return flow.collect(null, this);
    }

}
