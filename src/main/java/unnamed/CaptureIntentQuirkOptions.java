/*
 * Reduces the device's camera quirks to two flags once. It then maps a capture template to a
 * one-entry CONTROL_CAPTURE_INTENT override when a matching flag is set, or to an empty map
 * otherwise. The second constructor sets both flags directly.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.Quirks;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class CaptureIntentQuirkOptions implements QuirkOptions {
    public final boolean mCaptureIntentPreview;
    public final boolean mImageCaptureFailedForVideoSnapshot;

    public CaptureIntentQuirkOptions(Quirks quirks) {
        // Stops at the first CaptureIntentPreviewQuirk whose workaroundByCaptureIntentPreview
        // returns true; with no such quirk the flag stays false.
        Iterator iterator = quirks.getAll(CaptureIntentPreviewQuirk.class).iterator();
        boolean captureIntentPreview = false;
        while (iterator.hasNext()) {
            if (((CaptureIntentPreviewQuirk) iterator.next()).workaroundByCaptureIntentPreview()) {
                captureIntentPreview = true;
                break;
            }
        }
        this.mCaptureIntentPreview = captureIntentPreview;
        this.mImageCaptureFailedForVideoSnapshot = quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    public CaptureIntentQuirkOptions(boolean captureIntentPreview, boolean imageCaptureFailedForVideoSnapshot) {
        this.mCaptureIntentPreview = captureIntentPreview;
        this.mImageCaptureFailedForVideoSnapshot = imageCaptureFailedForVideoSnapshot;
    }

    @Override
    public Map getCaptureRequestOptions(CaptureTemplate captureTemplate) {
        // A null template, or any template type other than 3 or 4, falls through to the empty map.
        // Type 3 yields intent 1 (preview) and type 4 yields intent 2 (still capture), each only
        // when its flag is set.
        if (captureTemplate != null && captureTemplate.templateType == 3 && mCaptureIntentPreview) {
            return Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
        }
        if (captureTemplate != null && captureTemplate.templateType == 4 && mImageCaptureFailedForVideoSnapshot) {
            return Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
        }
        return MapsKt.emptyMap();
    }
}
