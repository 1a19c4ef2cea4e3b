/*
 * Registers one back-invoked callback with an Android dispatcher at a fixed priority, and
 * unregisters it again. The registered flag makes setEnabled idempotent, so repeating the current
 * state makes no dispatcher call.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackRegistration extends BackHandlerRegistrar {

    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackInvokedCallbackRegistration(OnBackInvokedDispatcher onBackDispatcher, int priority) {
        this.dispatcher = onBackDispatcher;
        this.priority = priority;
        // Only API level 33 exactly gets the MultiCallback class; every other level, higher or
        // lower, gets DefaultBackCallback.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new MultiCallback(this, (byte) 2);
        } else {
            this.callback = new DefaultBackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback cb = this.callback;
        // Registers only when not yet registered and unregisters only when registered, keeping the
        // dispatcher and the flag in step.
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, cb);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(cb);
            this.registered = false;
        }
    }
}
