package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final CleanupAction cleanup;
    public final View view;

    public DetachCleanupListener(View view, CleanupAction cleanupAction) {
        this.view = view;
        this.cleanup = cleanupAction;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        Object obj = this.view;
        ((View) obj).removeOnAttachStateChangeListener(this);
        this.cleanup.run();
    }
}
