/*
 * Carries a block, a scope, a resume label and the last result between suspensions. Resuming
 * stores the value, sets the top bit of label and calls o31.a with three nulls and this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public Function2 block;
    public Object scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return o31.a(null, null, null, this);
    }
}
