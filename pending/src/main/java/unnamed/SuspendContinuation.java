/*
 * Resume point for CoroutineContextHolder.process. invokeSuspend saves the incoming result, marks
 * label with its sign bit and calls process again with this continuation, passing null for the
 * other argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineContextHolder this$0;

    public SuspendContinuation(CoroutineContextHolder coroutineContextHolder, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = coroutineContextHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
