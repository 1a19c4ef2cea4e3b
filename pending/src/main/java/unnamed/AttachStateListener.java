/*
 * Reacts to a view's attach and detach events for one of several target objects, and the kind byte
 * picks the target type and its behaviour. For kind 0, attach registers the target's component
 * callbacks on the application context and detach unregisters them. The target's registered flag
 * guards both calls so repeated events do nothing extra. Kinds 1 and 2 act only on detach: they
 * remove a global layout listener and then remove this listener. Any other kind, on detach, runs
 * the target action unless some ancestor is tagged as a pooling container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.duewallet.app.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks: 0, 1 and 2 have their own cases, and every other value
     * falls through to the pooling-container handling on detach.
     */
    public final byte kind;
    /**
     * Cast according to kind: a ComposeViewStrategy for 0, a LayoutListenerHolder for 1, a
     * ViewLayoutTracker for 2 and a ScheduledAction otherwise. A mismatch fails with
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public AttachStateListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void onAttachedForLayoutHolder(View view) {}

    private final void onAttachedForLayoutTracker(View view) {}

    private final void onAttachedForPoolingContainer(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 does work on attach; every other kind returns without effect.
        switch (this.kind) {
            case 0: {
                ComposeViewStrategy strategy = (ComposeViewStrategy) this.target;
                Context context = view.getContext();
                // The registered flag turns repeat attaches into no-ops, so the callbacks object
                // is registered at most once while the flag is true.
                if (!strategy.registered) {
                    // Registered on the application context, the same context detach unregisters
                    // from, so the two calls pair up.
                    context.getApplicationContext().registerComponentCallbacks(strategy.callbacks);
                    strategy.registered = true;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                ComposeViewStrategy strategy = (ComposeViewStrategy) this.target;
                Context context = view.getContext();
                if (strategy.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(strategy.callbacks);
                    strategy.registered = false;
                    return;
                }
                return;
            }
            case 1: {
                LayoutListenerHolder holder = (LayoutListenerHolder) this.target;
                if (holder.observer != null) {
                    // An observer captured earlier may no longer be alive, and removing a listener
                    // through a dead ViewTreeObserver throws IllegalStateException, so it is first
                    // replaced by the view's current observer.
                    if (!holder.observer.isAlive()) {
                        holder.observer = view.getViewTreeObserver();
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.layoutListener);
                }
                // Removes this detach hook so it does not fire again on a later attach and detach
                // cycle.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                ViewLayoutTracker tracker = (ViewLayoutTracker) this.target;
                if (tracker.observer != null) {
                    if (!tracker.observer.isAlive()) {
                        tracker.observer = view.getViewTreeObserver();
                    }
                    tracker.observer.removeGlobalOnLayoutListener(tracker.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default: {
                ScheduledAction action = (ScheduledAction) this.target;
                ViewParent parent = action.getParent();
                // Walks the parent chain upward from the action's parent; the first View ancestor
                // whose pooling-container tag is Boolean true ends the walk without running the
                // action.
                Iterator it = ViewHierarchy.ancestorsOf(ViewParentGetter.DEFAULT, parent).iterator();
                while (true) {
                    if (it.hasNext()) {
                        ViewParent ancestor = (ViewParent) it.next();
                        if (ancestor instanceof View) {
                            View ancestorView = (View) ancestor;
                            ancestorView.getClass();
                            // A missing tag, or a tag that is not a Boolean, counts as false.
                            Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                            Boolean bool = null;
                            if (tag instanceof Boolean) {
                                bool = (Boolean) tag;
                            }
                            // an ancestor pooling container keeps the composition alive
                            if (bool != null ? bool.booleanValue() : false) {
                                return;
                            }
                        }
                    } else {
                        // Reached only when no ancestor is flagged, so in that case the action
                        // runs once per detach.
                        action.run();
                        return;
                    }
                }
            }
        }
    }
}
