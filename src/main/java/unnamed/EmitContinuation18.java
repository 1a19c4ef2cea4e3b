/*
 * Continuation for a suspending emit on a FlowCollector. Each resume stores the result, flags the
 * label and calls flow.emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowCollector flow;

    public EmitContinuation18(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag Kotlin's coroutine state machines read to tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
