/*
 * Continuation frame used to resume a suspended emit call on a flow collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingInvoker extends ContinuationImpl {
    public Object result;
    public final FlowCollector owner;
    public int label;

    public SuspendingInvoker(FlowCollector collectorWrapper, Continuation continuation) {
        super(continuation);
        owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed result and sets the sign bit of label, then calls emit again with a
        // null value and this frame.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
