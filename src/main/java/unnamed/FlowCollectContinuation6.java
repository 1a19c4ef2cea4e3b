/*
 * Holds the suspended state for the stored Flow's collect. On resume, invokeSuspend records the
 * resumed value, sets the sign bit of label and calls collect again with a null collector and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public FlowCollectContinuation6(Flow switchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
