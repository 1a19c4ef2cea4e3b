/*
 * Continuation that resumes a FlowCollector emit: the resumed value goes into result, the sign bit
 * of label flags the re-entry, and emit is called again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public FlowEmitContinuation5(FlowCollector kindDispatchCollector, Continuation h) {
        super(h);
        this.flow = kindDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
