/*
 * Routes window insets on a view through listeners kept in view tags. One helper forwards insets
 * to the listener stored under the animation-callback tag. Another computes system window insets
 * against a rectangle, and a third installs or removes a compat insets listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.duewallet.app.R;

public abstract class ViewInsetsUtils {

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat insetsHolder, Rect rect) {
        WindowInsets insets = insetsHolder.toWindowInsets();
        if (insets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(insets, rect), view);
        }
        // When the compat object holds no platform insets, the rectangle is cleared and the input
        // is returned unchanged.
        rect.setEmpty();
        return insetsHolder;
    }

    public static void setCompatInsetsListener(View view, OnApplyWindowInsetsListener insetsListener) {
        CompatInsetsListenerWrapper wrapper;
        if (insetsListener != null) {
            wrapper = new CompatInsetsListenerWrapper(view, insetsListener);
        } else {
            wrapper = null;
        }
        // Below API 30 the wrapper, or null, is also stored under a tag; from API 30 on, that tag
        // is left as it is.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        // If the compat-dispatch tag is set, the view's platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            // Passing a null listener falls back to the one stored under the animation-callback
            // tag, which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
