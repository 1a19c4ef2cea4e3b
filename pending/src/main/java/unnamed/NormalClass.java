/*
 * Wraps one ValueType and gives the wrapper value semantics. Two instances are equal exactly when
 * their wrapped values are equal, and both the hash and the string form are taken from that value.
 */
package unnamed;

public final class NormalClass extends ValueBase {
    public final ValueType value;

    public NormalClass(ValueType valueType) {
        this.value = valueType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NormalClass) {
            NormalClass normalClass = (NormalClass) obj;
            if (this.value.equals(normalClass.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
