/*
 * Keeps the collector, flow sink and state flow of Bits.collectFlow across suspension, and
 * re-enters that function when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeCollectContinuation extends ContinuationImpl {
    public ResponseCollector collector;
    public SharedFlowSink sharedFlow;
    public int continuationLabel;
    public StateFlowSource stateFlow;
    public Object result;

    public ScopeCollectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry. collectFlow is called with nulls for its first three
        // arguments, which leaves this continuation as the carrier of state.
        this.continuationLabel |= Integer.MIN_VALUE;
        return Bits.collectFlow(null, null, null, this);
    }
}
