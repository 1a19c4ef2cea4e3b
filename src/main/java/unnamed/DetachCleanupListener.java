/*
 * Ties a Recomposer's lifetime to a view: when the view detaches from its window, the listener
 * unregisters itself and cancels the Recomposer, while attaching does nothing.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Recomposer;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final Recomposer cleanup;
    public final View view;

    public DetachCleanupListener(View view, Recomposer cleanupAction) {
        this.view = view;
        this.cleanup = cleanupAction;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // The listener is removed from the stored view, not the argument, before cancelling, so a
        // later attach and detach do not reach cancel again.
        Object obj = this.view;
        ((View) obj).removeOnAttachStateChangeListener(this);
        this.cleanup.cancel();
    }
}
