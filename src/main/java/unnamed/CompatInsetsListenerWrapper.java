package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The platform insets listener that ViewInsetsUtils.setCompatInsetsListener installs: hands the
 * insets to the compat listener as WindowInsetsCompat and returns what it gives back. Below API 30
 * it also forwards the insets to the animation callback and, when the insets changed, asks the
 * view for a new insets pass so the children see the listener's result.
 */
public final class CompatInsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;
    public WindowInsetsCompat lastInsets;

    public CompatInsetsListenerWrapper(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        if (Build.VERSION.SDK_INT < 30) {
            ViewInsetsUtils.dispatchApplyWindowInsets(insets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(v, compatInsets);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        }
        ViewCompat.requestApplyInsets(v);
        return result.toWindowInsets();
    }
}
