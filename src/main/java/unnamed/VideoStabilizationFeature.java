/*
 * A CameraX groupable feature of type VIDEO_STABILIZATION whose mode is fixed at PREVIEW.
 * isSupportedIndividually switches on the ordinal of that mode. Ordinals 0 and 1 are always
 * supported. Ordinal 2 asks the camera info whether video stabilization is supported, and ordinal
 * 3 asks about preview stabilization. Any other ordinal calls Fail.fail() and reports false.
 * toString shows the mode's name.
 */
package unnamed;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public final class VideoStabilizationFeature extends GroupableFeature {
    public static final VideoStabilization MODE_OFF = VideoStabilization.OFF;
    public final FeatureTypeInternal feature = FeatureTypeInternal.VIDEO_STABILIZATION;
    public final VideoStabilization mode = VideoStabilization.PREVIEW;

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal() {
        return this.feature;
    }

    @Override
    public final boolean isSupportedIndividually(CameraInfoInternal request2, SessionConfig response2) {
        // Only the camera info is consulted, and the SessionConfig argument plays no part in the
        // result.
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Fail.fail();
                        return false;
                    }
                    return request2.isPreviewStabilizationSupported();
                }
                return request2.isVideoStabilizationSupported();
            }
            return true;
        }
        return true;
    }

    @Override
    public final String toString() {
        return TextJoiner.join("VideoStabilizationFeature(mode=", this.mode.name(), ")");
    }
}
