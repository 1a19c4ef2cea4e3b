package unnamed;

/**
 * A capture request that the camera failed to complete, with the platform's reason code.
 */
public interface FrameFailure extends cfa {
    int getReason();

    boolean wasImageCaptured();
}
