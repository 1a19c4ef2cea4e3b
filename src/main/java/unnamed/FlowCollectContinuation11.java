/*
 * Resume point for collecting the stored flow. It keeps the resumed value in result, sets the sign
 * bit of label to mark resumption, and calls collect again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow collector;

    public FlowCollectContinuation11(Flow flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
