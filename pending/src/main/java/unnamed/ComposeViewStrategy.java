/*
 * Supplies ComposeRecomposer objects for a ComposeHostView and picks their source by platform
 * level. On older levels it first tries a reflective source and, if that fails, falls back to one
 * backed by a child view that it adds to the host when first needed. The constructor registers
 * component callbacks with the application context if the host is already attached, then installs
 * an attach-state listener. Creation and release both run under the shared lock, so release
 * disposes a given recomposer only on its first call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.duewallet.app.R;

public final
class ComposeViewStrategy
implements ViewStrategy {
    /**
     * This flag is static, so all instances share it. Once the reflective source fails to
     * construct, the flag stays false and later creations below level 29 go straight to the
     * view-based source.
     */
    public static boolean useNativeLayer = true;
    public final ComposeHostView view;
    public NoDrawView composeView;
    public final Object lock = new Object();
    public final ComposeComponentCallbacks callbacks = new ComposeComponentCallbacks();
    /**
     * Prevents the callbacks from being registered twice. It is set only after registration
     * succeeds.
     */
    public boolean registered;

    public ComposeViewStrategy(ComposeHostView hostView) {
        this.view = hostView;
        if (hostView.isAttachedToWindow()) {
            Context context = hostView.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.registered = true;
            }
        }
        hostView.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void release(ComposeRecomposer composeRecomposer) {
        synchronized (this.lock) {
            // The released flag turns repeated calls into no-ops. Checking and setting it under
            // the lock stops two threads from both disposing the same recomposer.
            if (!composeRecomposer.released) {
                composeRecomposer.released = true;
                composeRecomposer.dispose();
            }
        }
    }

    @Override
    public final ComposeRecomposer createRecomposer() {
        ComposeRecomposer recomposer;
        synchronized (this.lock) {
            View hostView = this.view;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                hostView.getUniqueDrawingId();
            }
            RecomposerSource source;
            // Level 29 and up always use the modern source. Below that, the static flag decides.
            if (sdk >= 29) {
                source = new ModernRecomposerSource();
            } else if (useNativeLayer) {
                try {
                    source = new ReflectiveRecomposerSource(this.view, new ReflectionSourceFactory(), new ReflectionSourceHelper());
                } catch (Throwable throwable) {
                    // The reflective source is unavailable; use the view-based one from now on.
                    useNativeLayer = false;
                    source = new ViewRecomposerSource(this.getOrCreateComposeView(this.view));
                }
            } else {
                source = new ViewRecomposerSource(this.getOrCreateComposeView(this.view));
            }
            recomposer = new ComposeRecomposer(source);
        }
        return recomposer;
    }

    /**
     * Creates a single non-clipping child view on first use, tags it to be hidden in the inspector
     * and appends it to the end of the host (index -1). Later calls return the cached view, even
     * when a different host is passed.
     */
    public final ComposeHostLayer getOrCreateComposeView(ComposeHostView composeHostView) {
        NoDrawView existing = this.composeView;
        if (existing == null) {
            Context context = composeHostView.getContext();
            NoDrawView noDrawView = new NoDrawView(context);
            noDrawView.setClipChildren(false);
            noDrawView.setClipToPadding(false);
            noDrawView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            composeHostView.addView(noDrawView, -1);
            this.composeView = noDrawView;
            return noDrawView;
        }
        return existing;
    }
}
