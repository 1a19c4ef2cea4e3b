/*
 * A final StreamConfigBase subclass that passes its size, number, string, exposure, focus, zoom,
 * flash, torch and list arguments unchanged to the parent constructor and adds nothing else.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class CameraStreamConfig extends StreamConfigBase {
    public CameraStreamConfig(Size size, int i, String str, ExposureConfig exposureConfig, FocusConfig focusConfig, ZoomConfig zoomConfig, FlashConfig flashConfig, TorchConfig torchConfig, List list) {
        super(size, i, str, exposureConfig, focusConfig, zoomConfig, flashConfig, torchConfig, list);
    }
}
