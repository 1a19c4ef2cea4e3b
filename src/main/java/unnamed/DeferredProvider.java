/*
 * Exposes a coroutine Deferred to callers.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface DeferredProvider {
    Deferred getDeferred();
}
