/*
 * Continuation for a suspended shared-flow collect. On resume it records the result and sets the
 * sign bit of label. It then calls collect again, passing itself, so the suspended collection
 * picks up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SharedCollectContinuation extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public SharedCollectContinuation(Flow sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.flow = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
