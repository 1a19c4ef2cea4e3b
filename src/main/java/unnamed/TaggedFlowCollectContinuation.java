/*
 * Keeps what a suspended collect on the stored flow needs to resume: result holds the resumed
 * value, and label holds its progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class TaggedFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public TaggedFlowCollectContinuation(Flow taggedFlow, Continuation continuation) {
        super(continuation);
        this.source = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumption calls collect again on the same flow with this continuation. Or-ing in the
        // sign bit keeps the low bits, so a label of 1 becomes 0x80000001.
        return this.source.collect(null, this);
    }
}
