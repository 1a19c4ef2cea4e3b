/*
 * Coroutine continuation that, on resumption, saves the result and re-enters flow.collect with a
 * null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation11(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption in the Kotlin state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
