package unnamed;

import android.view.Window;

/**
 * Sets how the window treats the display cutout.
 */
public class CutoutModeConfigurator extends WindowConfigurator {

    @Override
    public void applyCutoutMode(Window window) {
        // always lay the window out into the display cutout
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
