package unnamed;

import android.view.WindowManager;

/**
 * Stateless helper; the single shared INSTANCE is enough since it only writes into the params it
 * is given.
 */
public final class CutoutModeSetter {

    public static final CutoutModeSetter INSTANCE = new CutoutModeSetter();

    // Lets the window content extend into display cutout areas.
    public final void applyCutoutMode(WindowManager.LayoutParams params) {
        // Must be set before the params are applied to the window, or the window keeps its
        // previous cutout behaviour.
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
