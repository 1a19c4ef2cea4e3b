/*
 * Configures a capture session with every surface in the given map, then builds a map from each
 * output's format to the surface of its output group. If configure fails, the callback gets
 * onError and FAILED is returned without building any mapping.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConstrainedHighSpeedSessionFactory implements SessionFactory {
    public final SessionConfig sessionConfig;

    public ConstrainedHighSpeedSessionFactory(SessionConfig sessionConfig, SessionOwner sessionOwner) {
        // The getClass call only forces a null check; the owner is never stored.
        sessionOwner.getClass();
        this.sessionConfig = sessionConfig;
    }

    @Override // unnamed.SessionFactory
    public final SessionResult createSession(CaptureSession captureSession, Map map, SessionCallback sessionCallback) {
        sessionCallback.getClass();
        // Surfaces are gathered in the map's iteration order, and every one of them goes to
        // configure, including any that match no output group.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((Surface) ((Map.Entry) it.next()).getValue());
        }
        if (!captureSession.configure(arrayList, sessionCallback)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + captureSession + " for " + sessionCallback + "!");
            sessionCallback.onError();
            return SessionResults.FAILED;
        }
        MapBuilder mapBuilder = new MapBuilder();
        Iterator it2 = this.sessionConfig.outputGroups.iterator();
        while (it2.hasNext()) {
            OutputGroup outputGroup = (OutputGroup) it2.next();
            // Groups with no surface in the map are skipped, so their outputs get no entry. Every
            // output of a matched group maps to that group's one surface, so a group with two
            // outputs yields two OutputId keys for the same surface.
            Surface surface = (Surface) map.get(new SurfaceRequest(outputGroup.id));
            if (surface != null) {
                Iterator it3 = outputGroup.outputs.iterator();
                while (it3.hasNext()) {
                    int format = ((OutputConfig) it3.next()).format;
                    mapBuilder.put(new OutputId(format), surface);
                }
            }
        }
        return new SessionWrapper(SessionDefaults.EMPTY, mapBuilder.build());
    }
}
