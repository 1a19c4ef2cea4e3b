/*
 * Image close listener that closes the ImageProxy stored at construction whenever it is notified,
 * with the same action for every classId.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class ResourceCloser implements ForwardingImageProxy.OnImageCloseListener {
    public final byte classId;
    public final ImageProxy resource;

    public ResourceCloser(ImageProxy releasable, ImageProxy releasable2, byte b) {
        this.classId = b;
        // The proxy kept here is the one closed on each notification.
        this.resource = releasable2;
    }

    @Override
    public final void onImageClose(ImageProxy changeEvent) {
        byte b = this.classId;
        ImageProxy imageProxy = this.resource;
        switch (b) {
            case 0:
                {
                    imageProxy.close();
                    return;
                }
            default:
                {
                    imageProxy.close();
                    return;
                }
        }
    }
}
