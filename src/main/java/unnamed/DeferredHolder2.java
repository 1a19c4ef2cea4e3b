/*
 * Exposes a deferred that another thread may assign; because the field is volatile, reads see the
 * latest assignment.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder2 implements DeferredProvider {
    public volatile Deferred deferred;

    @Override // unnamed.DeferredProvider
    public final Deferred getDeferred() {
        return this.deferred;
    }
}
