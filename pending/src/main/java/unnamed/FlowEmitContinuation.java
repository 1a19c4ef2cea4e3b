/*
 * Holds the suspended state for FlowEmitOwner.emit. On resume, invokeSuspend stores the resumed
 * value in result, sets the sign bit of label and calls emit again with null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public EmitTarget collector;
    public int label;
    public Object result;
    public final FlowEmitOwner owner;
    public String key;
    public ValueCallback channel;

    public FlowEmitContinuation(FlowEmitOwner flowEmitOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flowEmitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, null, this);
    }
}
