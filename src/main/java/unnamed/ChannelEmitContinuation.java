/*
 * Holds the suspended state of an emit on the wrapped FlowCollector. On resume it stores the
 * result in L$0, sets the sign bit of label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public final FlowCollector this$0;
    public Object L$0;
    public int label;

    public ChannelEmitContinuation(FlowCollector emitter, Continuation $completion) {
        super($completion);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.L$0 = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
