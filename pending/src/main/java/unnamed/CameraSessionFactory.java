/*
 * Builds camera capture sessions from a stored configuration and stream graph. create turns the
 * configuration, graph and supplied surface sizes into output configurations, then asks the device
 * handle to open either a regular or a reprocessable session. On success it returns a created
 * result carrying the stream map from that same output build. On any failure it logs a warning,
 * notifies the controller through onSessionFailed and returns the shared failed result.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class CameraSessionFactory implements CaptureSessionFactory {
    public final StreamGraph surfaces;
    public final CameraConfig config;

    public CameraSessionFactory(CameraConfig config, StreamGraph surfaces, CameraPresence cameraPresence) {
        // Only null-checks cameraPresence; it is not stored.
        cameraPresence.getClass();
        this.surfaces = surfaces;
        this.config = config;
    }

    @Override
    public final SessionResult create(CameraDeviceHandle session, Map surfaceSizes, CameraController streamConfigurationMap) {
        FailedSession c = FailedSession.FAILED;
        streamConfigurationMap.getClass();
        OutputSet outputSet = WorkSpecUpdater2.buildOutputs(this.config, this.surfaces, surfaceSizes);
        ArrayList cameraOutputs = outputSet.outputs;
        // An empty output list means no surface could be configured, so no open is attempted.
        if (cameraOutputs.isEmpty()) {
            Log.w("CXCP", "Failed to create OutputConfigurations for " + this.config);
            streamConfigurationMap.onSessionFailed();
            return c;
        }
        boolean openSuccessful;
        // Without input configurations a plain capture session is opened; otherwise the session is
        // opened so that it also accepts reprocessing input.
        if (this.config.inputConfigs == null) {
            openSuccessful = session.createCaptureSession(cameraOutputs, streamConfigurationMap);
        } else {
            // A reprocessable session uses the first stream of the first input configuration
            StreamSpec spec = (StreamSpec) ListUtils2.first(((PrimitiveIndexPair) ListUtils2.first(this.config.inputConfigs)).input.streams);
            openSuccessful = session.createReprocessableCaptureSession(new InputConfigSpec(spec.size.getWidth(), spec.size.getHeight(), spec.format), cameraOutputs, streamConfigurationMap);
        }
        if (openSuccessful) {
            // The result is tagged REGULAR in both branches.
            return new SessionCreated(SessionTypes.REGULAR, outputSet.streamMap);
        }
        Log.w("CXCP", "Failed to create capture session from " + session + " for " + streamConfigurationMap + "!");
        streamConfigurationMap.onSessionFailed();
        return c;
    }
}
