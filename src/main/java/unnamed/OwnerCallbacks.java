/*
 * Ties a resource owner to the Compose remember lifecycle: the owner is released when the value is
 * forgotten or abandoned.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class OwnerCallbacks implements RememberObserver {
    public final ResourceOwner owner;

    public OwnerCallbacks(ResourceOwner resourceOwner) {
        this.owner = resourceOwner;
    }

    @Override
    public final void onForgotten() {
        this.owner.release();
    }

    @Override
    public final void onAbandoned() {
        this.owner.release();
    }

    /**
     * Nothing is acquired on entry.
     */
    @Override
    public final void onRemembered() {
    }
}
