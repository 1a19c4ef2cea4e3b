/*
 * Wraps a single int control-mode value so that two instances with the same int are equal and hash
 * alike, which makes it usable as a map key or set member; toString shows the int.
 */
package unnamed;

/**
 * A CaptureRequest.CONTROL_MODE value (off, auto, use scene mode ...).
 */
public final class ControlMode {
    public final int value;

    public ControlMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ControlMode && ((ControlMode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ControlMode(value=" + this.value + ")";
    }
}
