package unnamed;

import java.util.Map;

/**
 * Capture request options that device quirks force for a given request template.
 */
public interface QuirkOptions {
    Map getCaptureRequestOptions(CaptureTemplate captureTemplate);
}
