/*
 * Wraps one color packed in a long as a ColorProvider with value equality. Two providers are equal
 * when LongEquality.areEqual holds for their colors, and hashCode hashes the same long.
 */
package unnamed;

public final class FixedColorProvider implements ColorProvider {
    public final long color;

    public FixedColorProvider(long j) {
        this.color = j;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedColorProvider)) {
            return false;
        }
        long other = ((FixedColorProvider) o).color;
        int i = ColorSpec.STABILITY;
        return LongEquality.areEqual(this.color, other);
    }

    @Override
    public final int hashCode() {
        int i = ColorSpec.STABILITY;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        // Formats the color through ColorSpec.describe instead of printing the raw long.
        return TextJoiner.concat("FixedColorProvider(color=", ColorSpec.describe(this.color), ")");
    }
}
