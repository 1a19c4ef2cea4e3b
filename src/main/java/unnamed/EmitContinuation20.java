/*
 * A continuation for a suspended FlowCollector.emit call. On resumption it stores the result, sets
 * label's sign bit and calls emit again with itself, so emit can carry on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation20 extends ContinuationImpl {
    public int label;
    public final FlowCollector collector;

    /**
     * The value the suspended call resumed with, for emit to read.
     */
    public Object result;

    public EmitContinuation20(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption of the suspended emit
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
