/*
 * Describes one camera output stream: format, rotation, output type, resolution, camera id,
 * dynamic range, frame-rate range and stabilization settings. Every field is fixed at construction
 * except the mutable pipeline. isSupported checks the two stabilization modes, and toString prints
 * only the format.
 */
package unnamed;

import android.util.Range;
import androidx.camera.camera2.pipe.OutputStream;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.stabilization.VideoStabilization;

import android.util.Size;

public final class OutputConfig {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public OutputPipeline pipeline;

    public final int format;
    public final int rotation;

    public final OutputStream.OutputType outputType;
    public final Size resolution;
    public final String cameraId;

    public final VideoStabilization stabilizationMode;
    public final VideoStabilizationMode videoStabilization;
    public final PreviewStabilizationMode previewStabilization;

    public final Range frameRateRange;

    public final DynamicRange dynamicRange;

    public OutputConfig(
            int format,
            int rotation,
            OutputStream.OutputType outputType,
            VideoStabilization stabilizationMode,
            DynamicRange dynamicRange,
            VideoStabilizationMode videoStabilization,
            PreviewStabilizationMode previewStabilization,
            Range frameRateRange,
            Size resolution,
            String cameraId
    ) {
        this.format = format;
        this.rotation = rotation;
        this.resolution = resolution;
        this.cameraId = cameraId;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
        this.stabilizationMode = stabilizationMode;
        this.videoStabilization = videoStabilization;
        this.outputType = outputType;
        this.previewStabilization = previewStabilization;
    }

    // Unsupported only when both the video and the preview stabilization modes are unsupported values.
    public final boolean isSupported() {

        // A null video mode, or one equal to 0, 1 or 3, returns true without looking at the
        // preview mode.
        VideoStabilizationMode videoStab = this.videoStabilization;
        if (videoStab != null) {
            if (!VideoStabilizationMode.equalValues(videoStab.value, 0L) &&
                    !VideoStabilizationMode.equalValues(videoStab.value, 1L)
                    && !VideoStabilizationMode.equalValues(videoStab.value, 3L)) {
                PreviewStabilizationMode previewStab = this.previewStabilization;
                // A null preview mode also returns true. Example: video 2 with preview 2 gives
                // false, while video 2 with preview 1 or with no preview mode gives true.
                if (previewStab != null) {
                    if (!PreviewStabilizationMode.equalValues(previewStab.value, 0L)
                            && !PreviewStabilizationMode.equalValues(previewStab.value, 1L)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        // Example: format 7 prints as Output-7.
        return "Output-" + this.format;
    }
}
