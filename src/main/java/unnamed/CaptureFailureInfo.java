/*
 * Wraps a camera2 CaptureFailure, copying its reason and image-captured flag at construction so
 * the getters do not go back to it.
 */
package unnamed;

import androidx.camera.camera2.pipe.RequestMetadata;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureInfo implements FrameFailure {

    public final boolean imageCaptured;
    public final int reason;
    public final CaptureFailure failure;

    public CaptureFailureInfo(RequestMetadata request, CaptureFailure captureFailure) {
        this.failure = captureFailure;
        captureFailure.getFrameNumber();
        this.reason = captureFailure.getReason();
        this.imageCaptured = captureFailure.wasImageCaptured();
    }


    @Override
    public final Object unwrapAs(Class cls) {
        // Only an exact CaptureFailure.class request yields the wrapped failure; a subclass,
        // superclass or other class gets null.
        if (cls.equals(CaptureFailure.class)) {
            return this.failure;
        }
        return null;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean wasImageCaptured() {
        return this.imageCaptured;
    }
}
