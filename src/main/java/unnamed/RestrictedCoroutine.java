/*
 * Base for continuations whose context is always EmptyCoroutineContext. Construction rejects a
 * completion continuation that has any other context. getContext returns the empty context without
 * asking the completion.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedCoroutine extends ContinuationImpl {
    public RestrictedCoroutine(Continuation continuation) {
        super(continuation);
        // A null completion is accepted; only a non-null one with a different context fails.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Logger3.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // If Logger3.fail ever returns, throw null raises a NullPointerException, so
            // construction cannot finish.
            throw null;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
