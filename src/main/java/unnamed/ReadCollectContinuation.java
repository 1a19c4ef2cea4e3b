/*
 * Keeps what a suspended collect on the stored flow needs to resume: result holds the value it
 * resumed with, and label holds its progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ReadCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public ReadCollectContinuation(Flow readFlow, Continuation continuation) {
        super(continuation);
        this.collector = readFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumption restarts collect on the same flow with this continuation. Or-ing in the sign
        // bit keeps the low bits, so a label of 2 becomes 0x80000002.
        return this.collector.collect(null, this);
    }
}
