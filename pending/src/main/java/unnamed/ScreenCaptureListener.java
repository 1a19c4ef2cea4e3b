package unnamed;

import android.app.Activity;

/**
 * Records a screen capture by setting the shared state to true.
 */
public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final s56 state;

    public ScreenCaptureListener(s56 state) {
        this.state = state;
    }

    @Override
    public final void onScreenCaptured() {
        // Nothing here resets this; it stays true until something else clears it.
        this.state.setValue(Boolean.TRUE);
    }
}
