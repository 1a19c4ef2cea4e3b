/*
 * Continuation for a suspended Flow.collect: on resume it stores the result, sets the top bit of
 * label for the state machine to test, and calls collect again on the same flow with a null
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation30 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow collector;

    public CollectContinuation30(Flow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
