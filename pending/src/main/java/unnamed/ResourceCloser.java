package unnamed;

import androidx.camera.core.ImageProcessingUtil;

/**
 * Listener that closes its image resource whenever it sees a change; the first constructor
 * argument is not stored.
 */
public final class ResourceCloser implements ChangeListener {
    public final byte classId;
    public final Releasable resource;

    public ResourceCloser(Releasable releasable, Releasable releasable2, byte b) {
        this.classId = b;
        this.resource = releasable2;
    }

    @Override
    public final void onChanged(ChangeEvent changeEvent) {
        byte b = this.classId;
        ImageProxy imageProxy = this.resource;
        // Both branches close the resource, so the class id does not change behaviour.
        switch (b) {
            case 0:
                {
                    int ignored = ImageProcessingUtil.a;
                    imageProxy.close();
                    return;
                }
            default:
                {
                    int ignored = ImageProcessingUtil.a;
                    imageProxy.close();
                    return;
                }
        }
    }
}
