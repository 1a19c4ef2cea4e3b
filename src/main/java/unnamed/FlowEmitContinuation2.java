/*
 * Holds the suspended state of a FlowCollector.emit call. Resuming stores the result, sets the top
 * bit of label, and re-enters emit on the same collector with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector emitter;

    public FlowEmitContinuation2(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // The null value passes through to emit, and this continuation, carrying result and label,
        // travels with it.
        return emitter.emit(null, this);
    }
}
