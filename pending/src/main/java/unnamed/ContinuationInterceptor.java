package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Wraps continuations for dispatch. Each intercepted continuation is handed back through
 * releaseInterceptedContinuation.
 */
public interface ContinuationInterceptor extends qa2 {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
