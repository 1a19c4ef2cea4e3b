/*
 * Wraps one raw long mode value. Equality, hash and text all come from that value alone, so two
 * instances holding the same number are equal.
 */
package unnamed;

/**
 * A CaptureRequest video stabilization mode value (CONTROL_VIDEO_STABILIZATION_MODE: 0 off, 1 on,
 * 2 preview stabilization).
 */
public final class PreviewStabilizationMode {
    public final long value;

    public PreviewStabilizationMode(long value) {
        this.value = value;
    }

    /**
     * Compares two raw values without creating instances.
     */
    public static boolean equalValues(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewStabilizationMode && (((PreviewStabilizationMode) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PreviewStabilizationMode(value=" + this.value + ")";
    }
}
