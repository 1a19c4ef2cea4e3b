/*
 * Continuation for a suspending emit on a FlowCollector. Each resume stores the result, flags the
 * label and calls flow.emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiverContinuation extends ContinuationImpl {
    public int label;

    public final FlowCollector flow;

    public ReceiverContinuation(FlowCollector chunkedStream, Continuation completion) {
        super(completion);
        this.flow = chunkedStream;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag Kotlin's coroutine state machines read to tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }
}
