package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Resumption state for a suspended merged collect on the flow.
 */
public final class MergeCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public MergeCollectContinuation(Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resumed call so collect continues from the saved label.
        this.label |= -2147483648;
        return this.flow.collect(null, this);
    }
}
