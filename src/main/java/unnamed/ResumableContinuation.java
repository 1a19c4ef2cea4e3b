/*
 * A continuation that, when resumed, saves the resumed value, sets the label's top bit and calls
 * the collector's emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public ResumableContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object trace) {
        this.result = trace;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this lets emit resume through this object; emit's return value, which can be the
        // suspension marker, is returned unchanged.
        return this.emitter.emit(null, this);
    }
}
