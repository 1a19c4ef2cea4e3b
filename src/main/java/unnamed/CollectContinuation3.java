/*
 * Continuation for a suspended collect on the held flow. On resume it stores the result and sets
 * the sign bit of label. It then re-enters collect with itself, so the call can tell it is
 * resuming rather than starting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation3 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation3(Flow sharedFlowImpl, Continuation continuation) {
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
