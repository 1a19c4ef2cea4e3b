/*
 * Resume point for emitting through the stored collector. It records the value it is resumed with,
 * sets the sign bit of label to mark resumption, and re-enters emit with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation16 extends ContinuationImpl {
    public int label;
    public final FlowCollector emitter;
    public Object result;

    public EmitContinuation16(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
