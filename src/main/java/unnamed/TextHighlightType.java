/*
 * Holds a boolean built from an int, where any nonzero int means true. Equality, hash and text all
 * follow that single flag, so TextHighlightType(5) equals TextHighlightType(1).
 */
package unnamed;

public final class TextHighlightType {

    public final boolean value;

    public TextHighlightType(int value) {
        this.value = value != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextHighlightType)) {
            return false;
        } else {
            boolean otherValue = ((TextHighlightType) other).value;
            return this.value == otherValue;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false.
        return Integer.hashCode(this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The flag is passed as 1 or 0 together with the prefix and suffix strings.
        return StringConcat.wrap(this.value ? 1 : 0, "TextHighlightType(value=", ")");
    }
}
