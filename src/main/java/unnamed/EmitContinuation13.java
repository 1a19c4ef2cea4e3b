/*
 * Holds the state of a suspended call on a flow collector and restarts it by emitting null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation13 extends ContinuationImpl {
    public final FlowCollector flowCollector;
    public Object result;
    public int label;

    public EmitContinuation13(FlowCollector byteTagCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = byteTagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        // Setting the sign bit of label marks this continuation as resuming, so the suspending
        // code reuses it instead of creating a new one.
        this.label = Integer.MIN_VALUE | label;
        return this.flowCollector.emit(null, this);
    }
}
