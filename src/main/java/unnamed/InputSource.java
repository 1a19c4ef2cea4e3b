/*
 * Value wrapper around an int source type, compared and hashed by that int alone.
 */
package unnamed;

public final class InputSource {
    public final int sourceType;

    public InputSource(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof InputSource)) {
            return false;
        }
        return this.sourceType == ((InputSource) other).sourceType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sourceType);
    }

    @Override
    public final String toString() {
        // 1 prints as Touch, 2 as Keyboard and any other value as Error.
        return this.sourceType == 1 ? "Touch" : this.sourceType == 2 ? "Keyboard" : "Error";
    }
}
