/*
 * Immutable pair of a camera state and an optional CameraError, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraError;

public final class CombinedCameraState {
    public final CameraState state;
    public final CameraError error;

    public CombinedCameraState(CameraState cameraState, CameraError cameraError) {
        state = cameraState;
        this.error = cameraError;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof CombinedCameraState)) {
            z = false;
        } else {
            CombinedCameraState combinedCameraState = (CombinedCameraState) obj;
            // state is compared by reference and error through Objects2.areEqual.
            if (state != combinedCameraState.state) {
                z = false;
            } else if (!Objects2.areEqual(error, combinedCameraState.error)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A null error adds 0 to the hash. state is dereferenced directly, so hashCode needs a
        // non-null state.
        int hashCode = state.hashCode() * 31;
        CameraError cameraError = error;
        return hashCode + (cameraError == null ? 0 : cameraError.hashCode());
    }

    @Override
    public final String toString() {
        return "CombinedCameraState(state=" + state + ", error=" + error + ')';
    }
}
