package unnamed;

/**
 * A state of the camera device as the camera adapter reports it (open, closed, error ...).
 */
public interface CameraState {
}
