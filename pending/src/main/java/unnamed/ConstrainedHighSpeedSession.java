package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSession extends BaseSession {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public ConstrainedHighSpeedSession(SessionHost sessionHost, CameraConstrainedHighSpeedCaptureSession session, SubscriptionRegistry subscriptionRegistry, Handler handler) {
        // Null checks run before the super call, so a null registry or handler fails before the
        // base session is built.
        subscriptionRegistry.getClass();
        handler.getClass();
        super(sessionHost, session, subscriptionRegistry, handler);
        this.session = session;
    }

    @Override
    public final Object unwrap(Class type) {
        if (type.equals(CameraConstrainedHighSpeedCaptureSession.class)) {
            return this.session;
        }
        return super.unwrap(type);
    }
}
