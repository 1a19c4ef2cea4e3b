/*
 * Handles coroutine failures in two stages: the throwable first goes to ExceptionUtils.dispatch
 * along with a ListenerRegistration built from the reporter and scope holder. It is then forwarded
 * to the exception handler found in the holder's own coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;

public final class ErrorForwardingHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    public final ScopeHolder context;
    public final ErrorReporter errorReporter;

    public ErrorForwardingHandler(CoroutineExceptionHandler.Key key, ErrorReporter reporter, ScopeHolder scopeHolder) {
        super(key);
        this.errorReporter = reporter;
        this.context = scopeHolder;
    }

    @Override
    // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ExceptionUtils.dispatch(th, new ListenerRegistration(this.errorReporter, this.context, (byte) 11));
        ScopeHolder holder = this.context;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        key.getClass();
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) holder.coroutineContext.get(key);
        // When the holder's context has no handler, the throwable is rethrown unchanged.
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(coroutineContext, th);
        } else {
            ErrorForwardingHandler.<RuntimeException>rethrow(th);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without wrapping it
     * or declaring a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
