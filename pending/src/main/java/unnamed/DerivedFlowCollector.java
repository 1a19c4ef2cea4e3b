/*
 * Passes a continuation and a coroutine context to ContinuationImpl; it adds no state or behaviour
 * of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DerivedFlowCollector extends ContinuationImpl {
    public DerivedFlowCollector(Continuation continuation, CoroutineContext coroutineContextBase) {
        super(continuation, coroutineContextBase);
    }
}
