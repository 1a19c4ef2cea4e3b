package unnamed;

public final class VideoStabilizationFeature extends BaseChecker {
    /**
     * The mode field is fixed at PREVIEW, so isAllowed takes the preview-support branch.
     */
    public static final StabilizationMode MODE_OFF = StabilizationMode.OFF;
    public final Route feature = Route.VIDEO_STABILIZATION;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;

    @Override
    public final Route buildRoute() {
        return this.feature;
    }

    @Override
    public final boolean isAllowed(Request2 request2, Response2 response2) {
        // Ordinals 0 and 1 always allow; 2 needs preview support and 3 stabilization support.
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Fail.fail();
                        return false;
                    }
                    return request2.isStabilizationSupported();
                }
                return request2.isPreviewSupported();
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
