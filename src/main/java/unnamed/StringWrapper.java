/*
 * Wraps one string and compares wrappers by that string; toString returns the string itself, so
 * printing the wrapper gives exactly the wrapped text.
 */
package unnamed;

public final class StringWrapper {
    public final String value;

    public StringWrapper(String val) {
        this.value = val;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StringWrapper) && Objects2.equal(this.value, ((StringWrapper) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
