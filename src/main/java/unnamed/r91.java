package unnamed;

/**
 * Text form of a camera id, as camera2-pipe's CameraId prints it.
 */
public abstract class r91 {
    public static String b(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
