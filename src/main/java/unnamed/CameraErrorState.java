/*
 * Immutable camera state that carries the last CameraError and is compared by that error alone.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraError;

public final class CameraErrorState implements CameraState {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError cameraError) {
        this.lastCameraError = cameraError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraErrorState)) {
            return false;
        }
        return Objects2.equal(this.lastCameraError, ((CameraErrorState) other).lastCameraError);
    }

    @Override
    public final int hashCode() {
        CameraError cameraError = this.lastCameraError;
        if (cameraError == null) {
            return 0;
        }
        // Hashes the error's integer value, and a missing error hashes as 0.
        return Integer.hashCode(cameraError.getValue());
    }

    @Override
    public final String toString() {
        // The text is labelled Error rather than with the class name.
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
