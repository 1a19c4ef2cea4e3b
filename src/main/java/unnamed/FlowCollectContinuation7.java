/*
 * Stores the resume label and result for a suspended collect on flow; on resume it calls collect
 * again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;
    
    public FlowCollectContinuation7(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that it is resuming from the saved label rather than starting
        // over.
        this.label = this.label | Integer.MIN_VALUE;
        Object outcome = this.flow.collect(null, this);
        return outcome;
    }
}
