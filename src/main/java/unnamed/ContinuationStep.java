/*
 * Coroutine step whose invokeSuspend rethrows a failed result and otherwise returns the incoming
 * result unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationStep extends RestrictedCoroutine {
    public ContinuationStep(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
