/*
 * Wraps a constrained high-speed capture session in the camera-pipe capture-session wrapper so
 * callers can unwrap it by type. The constructor null-checks the error listener and handler before
 * passing them up, and unwrapAs returns the stored session only for the exact high-speed session
 * class, deferring every other type to the base class.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import androidx.camera.camera2.pipe.compat.AndroidCameraCaptureSession;
import androidx.camera.camera2.pipe.compat.CameraDeviceWrapper;
import androidx.camera.camera2.pipe.internal.CameraErrorListener;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConstrainedHighSpeedSession extends AndroidCameraCaptureSession {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public ConstrainedHighSpeedSession(CameraDeviceWrapper sessionHost, CameraConstrainedHighSpeedCaptureSession session, CameraErrorListener subscriptionRegistry, Handler handler) {
        super(sessionHost, session, Objects.requireNonNull(subscriptionRegistry), Objects.requireNonNull(handler));
        this.session = session;
    }

    @Override
    public final Object unwrapAs(KClass type) {
        if (type.equals(Reflection.getOrCreateKotlinClass(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.session;
        }
        return super.unwrapAs(type);
    }
}
