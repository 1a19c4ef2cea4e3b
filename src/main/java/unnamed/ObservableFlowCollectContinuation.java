/*
 * Resumption frame for a suspended flow collect. On resume it stores the result and sets the sign
 * bit of label to mark a resumption, then calls collect again with itself so the body continues
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ObservableFlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public ObservableFlowCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
