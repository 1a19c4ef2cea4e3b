package unnamed;

/**
 * The state holder of a camera device that has been opened.
 */
public interface CameraStateInfo {
}
