/*
 * Ties a camera2 CaptureResult to the id of the camera that produced it. Callers can unwrap it as
 * CaptureResult or, when it is one, as TotalCaptureResult.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata implements qz5, cfa {

    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        // Both arguments must be non-null; otherwise getClass throws NullPointerException.
        captureResult.getClass();
        cameraId.getClass();
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    @Override
    public final Object unwrapAs(Class klass) {
        if (klass.equals(CaptureResult.class)) {
            this.captureResult.getClass();
            return this.captureResult;
        }
        // The result is returned for a TotalCaptureResult request only when its runtime
        // type is TotalCaptureResult.
        if (klass.equals(TotalCaptureResult.class) && this.captureResult instanceof TotalCaptureResult) {
            return this.captureResult;
        }
        // Any other requested class yields null.
        return null;
    }

    public String toString() {
        // Prints the camera id through r91.b, followed by the frame number of the capture.
        return oa2.t("FrameMetadata(camera: ", r91.b(this.cameraId), ", frameNumber: ", this.captureResult.getFrameNumber()).append(")").toString();
    }
}
