/*
 * Holds a stabilization mode as a long with value-based equality and hashing, so instances with
 * the same value are interchangeable as keys. equalValues compares two raw values without building
 * instances.
 */
package unnamed;

/**
 * A CaptureRequest video stabilization mode value (CONTROL_VIDEO_STABILIZATION_MODE: 0 off, 1 on,
 * 2 preview stabilization).
 */
public final class VideoStabilizationMode {
    public final long value;

    public VideoStabilizationMode(long value) {
        this.value = value;
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VideoStabilizationMode && (((VideoStabilizationMode) other).value == this.value);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds both halves of the long, so equal values always hash alike, as
        // equals requires.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "VideoStabilizationMode(value=" + this.value + ")";
    }
}
