/*
 * Adds no behaviour of its own; each constructor hands an insets holder plus a parent instance or
 * platform WindowInsets to WindowInsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBase {
    public WindowInsetsImpl(InsetsHolder insetsHolder, WindowInsetsImpl parentWindowInsets) {
        super(insetsHolder, parentWindowInsets);
    }

    public WindowInsetsImpl(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }
}
