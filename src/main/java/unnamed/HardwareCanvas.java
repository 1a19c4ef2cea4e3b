/*
 * A Canvas subclass whose isHardwareAccelerated always returns true, whatever it draws into.
 */
package unnamed;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
