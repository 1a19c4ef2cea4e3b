/*
 * Continuation frame for a suspending collect on the stored flow. On resumption it saves the
 * result, sets label's sign bit to mark the call as resumed and re-enters collect with a null
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation9(Flow dispatchFlow, Continuation frame) {
        super(frame);
        this.flow = dispatchFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
