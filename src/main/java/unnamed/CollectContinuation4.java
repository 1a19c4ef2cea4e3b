/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and emits null to
 * its FlowCollector with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;
    public CollectContinuation4(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
