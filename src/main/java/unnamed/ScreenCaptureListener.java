/*
 * Screen-capture callback that sets the given Compose state to true whenever a capture is
 * reported; this class never sets it back to false.
 */
package unnamed;

import android.app.Activity;
import androidx.compose.runtime.MutableState;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final MutableState state;

    public ScreenCaptureListener(MutableState state) {
        this.state = state;
    }

    @Override
    public final void onScreenCaptured() {
        this.state.setValue(Boolean.TRUE);
    }
}
