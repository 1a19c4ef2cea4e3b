/*
 * Continuation for a suspended FlowCollector emit. On resume it re-enters emit with itself and a
 * null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation3(FlowCollector colletor, Continuation completion) {
        super(completion);
        this.collector = colletor;
    }

    @Override
    public final Object invokeSuspend(Object result$iv) {
        this.result = result$iv;
        // Setting the sign bit of label lets emit tell a resumed call apart from a fresh one.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
