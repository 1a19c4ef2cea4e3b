/*
 * Resumption frame for a suspending emit call on the owning collector; when resumed, it keeps the
 * result and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation17(FlowCollector collectorWrapper, Continuation continuation) {
        super(continuation);
        this.owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label lets emit's state machine recognize this call as a resumption that
        // carries an existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
