package unnamed;

/**
 * The availability of a camera as the camera service reports it (available, unavailable,
 * priorities changed, or not known yet).
 */
public abstract class CameraStatus {
}
