/*
 * Carries the loaded context, a resume label and the last result between suspensions, then resumes
 * ContextLoader.load with this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendState extends ContinuationImpl {
    public ContextSuspendState(Continuation continuation) {
        super(continuation);
    }

    public Context context;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before load is re-entered with two nulls and this object as
        // the continuation.
        this.label |= Integer.MIN_VALUE;
        return ContextLoader.load(null, null, this);
    }
}
