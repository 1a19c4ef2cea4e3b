/*
 * Continuation frame for collecting the captured flow. Resuming it stores the result, sets the
 * sign bit of label and calls collect again with a null collector and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final
class FlowCollectContinuation12
extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation12(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        int current = this.label;
        int suspendedFlag = Integer.MIN_VALUE;
        this.label = current |= suspendedFlag;
        return this.flow.collect(null, this);
    }
}
