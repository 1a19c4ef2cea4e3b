/*
 * Wraps an int support state, with equality and hashing on the value and a readable name from
 * toString.
 */
package unnamed;

public final class SupportState {
    public final int value;

    public SupportState(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // null and other types fail the instanceof test and return false.
        if (o instanceof SupportState) {
            int otherValue = ((SupportState)o).value;
            return this.value == otherValue;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        String text;
        // 1 prints SUPPORTED and 2 prints UNSUPPORTED; every other value, including 0 and
        // negatives, prints UNKNOWN.
        if (this.value == 1) {
            text = "SUPPORTED";
        } else if (this.value == 2) {
            text = "UNSUPPORTED";
        } else {
            text = "UNKNOWN";
        }

        return text;
    }
}
