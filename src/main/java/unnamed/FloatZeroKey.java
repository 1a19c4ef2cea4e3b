/*
 * A stateless key: every FloatZeroKey equals every other, and all of them share one fixed
 * float-derived hash code.
 */
package unnamed;

public final class FloatZeroKey implements FloatKeyBase {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatZeroKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(0.16f);
    }
}
