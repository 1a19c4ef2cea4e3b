/*
 * Serves as the continuation frame for a suspending collect on dispatchFlow. It stores the resumed
 * result, marks the label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation35 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow dispatchFlow;

    public CollectContinuation35(Flow dispatchFlow, Continuation continuation) {
        super(continuation);
        this.dispatchFlow = dispatchFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so collect continues from label instead of
        // starting fresh.
        this.label = this.label | Integer.MIN_VALUE;
        return this.dispatchFlow.collect(null, this);
    }
}
