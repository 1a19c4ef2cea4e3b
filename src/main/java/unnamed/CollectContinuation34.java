/*
 * Holds the suspended state of a collect on the wrapped Flow. On resume it stores the result in
 * L$0, sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation34 extends ContinuationImpl {
    public final Flow this$0;
    public Object L$0;
    public int label;

    public CollectContinuation34(Flow taggedFlow, Continuation $completion) {
        super($completion);
        this.this$0 = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.L$0 = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
