package unnamed;

/**
 * Wraps a uw1 so that two wrappers are equal exactly when their values are equal. The hash
 * multiplies the value's hash by 31, so equal wrappers get equal hashes.
 */
public final class ValueWrapper implements xw1 {
    public final uw1 value;

    public ValueWrapper(uw1 value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ValueWrapper) {
            return this.value.equals(((ValueWrapper)other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 0x1F;
    }
}
