/*
 * Continuation object that carries ChainListModel.load across suspension, with state and request
 * holding its working values. On resume, invokeSuspend stores the result, sets the sign bit of
 * label and re-enters load with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendChainContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionState state;
    public SuspendLambda request;
    public final ChainListModel this$0;

    public SuspendChainContinuation(ChainListModel model, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
