/*
 * Holds the suspended state of an emit on the wrapped collector. On resume it records the result
 * in L$0, sets the sign bit of label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation6 extends ContinuationImpl {
    public final FlowCollector this$0;
    public Object L$0;
    public int label;

    public FlowEmitContinuation6(FlowCollector collectorWrapper, Continuation $completion) {
        super($completion);
        this.this$0 = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.L$0 = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
