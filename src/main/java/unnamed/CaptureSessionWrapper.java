/*
 * An interface that joins cfa and AutoCloseable with operations shaped like a camera2 capture
 * session. It offers state and configuration queries, including an input surface and output
 * finalization. Its four request-submission methods take single requests or ArrayList bursts and
 * may throw CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

// Facade over CameraCaptureSession operations.
public interface CaptureSessionWrapper extends cfa, AutoCloseable {
    // Lifecycle and configuration inspection.
    boolean isClosed();
    w81 getConfiguration();
    Surface getInputSurface();
    boolean finalizeOutputs(List outputs);
    boolean isReprocessable();

    // Request dispatch methods.
    Integer capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    Integer captureBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    Integer setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    Integer setRepeatingBurst(ArrayList requests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
}
