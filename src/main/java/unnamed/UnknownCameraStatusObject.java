/*
 * Shared singleton CameraStatus for the unknown case, which prints as UnknownCameraStatus.
 */
package unnamed;

public final class UnknownCameraStatusObject extends CameraStatus {

    public static final UnknownCameraStatusObject INSTANCE = new UnknownCameraStatusObject();

    @Override
    public final String toString() {
        return "UnknownCameraStatus";
    }
}
