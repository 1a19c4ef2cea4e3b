/*
 * Wraps a single Deferred and returns it unchanged from getDeferred, so it can be passed wherever
 * a DeferredProvider is expected.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder implements DeferredProvider {
    public final Deferred deferred;

    public DeferredHolder(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public Deferred getDeferred() {
        return deferred;
    }
}
