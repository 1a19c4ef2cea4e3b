/*
 * Pairs an optional CameraStateInfo with an optional CameraError, with value equality over both
 * fields.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraError;

public final class OpenCameraResult {
    public final CameraStateInfo cameraState;
    public final CameraError errorCode;

    public OpenCameraResult(CameraStateInfo cameraStateInfo, CameraError cameraError, int i) {
        // The 1 bit of i drops the given state and the 2 bit the given error, so i = 3 yields a
        // result with both fields null whatever was passed.
        if ((i & 1) != 0) {
            cameraStateInfo = null;
        }
        cameraError = (i & 2) != 0 ? null : cameraError;
        this.cameraState = cameraStateInfo;
        this.errorCode = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult openCameraResult = (OpenCameraResult) obj;
        if (!Preconditions.areEqual(this.cameraState, openCameraResult.cameraState)) {
            return false;
        }
        if (Preconditions.areEqual(this.errorCode, openCameraResult.errorCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CameraStateInfo cameraStateInfo = this.cameraState;
        int iHashCode = (cameraStateInfo == null ? 0 : cameraStateInfo.hashCode()) * 31;
        CameraError cameraError = this.errorCode;
        // The error contributes its int getValue code rather than its object hash, and a null
        // error adds 0.
        return iHashCode + (cameraError != null ? Integer.hashCode(cameraError.getValue()) : 0);
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ")";
    }
}
