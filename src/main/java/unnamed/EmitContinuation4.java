/*
 * Resume point for a suspending FlowCollector.emit call. It saves the result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation4 extends ContinuationImpl {

    public final FlowCollector flow;

    public Object result;
    public int label;

    public EmitContinuation4( FlowCollector flow, Continuation h )
    {
        super(h);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
