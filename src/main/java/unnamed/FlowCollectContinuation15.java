/*
 * Continuation for a suspending collect on a Flow. Each resume stores the result, flags the label
 * and calls flow.collect again with this continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation15 extends ContinuationImpl {
    public FlowCollector collector;
    public int label;

    public final Flow flow;

    public FlowCollectContinuation15(Flow flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag Kotlin's coroutine state machines read to tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;

        return this.flow.collect(null, this);
    }
}
