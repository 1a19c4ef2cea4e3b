/*
 * Checked exception that keeps the id of a camera the device lacked, along with the runtime error
 * that revealed it.
 */
package unnamed;

public final class CameraMissingException
extends Exception {
    public final int cameraId;

    public CameraMissingException(int cameraId, RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        this.cameraId = cameraId;
    }
}
