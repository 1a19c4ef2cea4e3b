/*
 * Value key made of a Glance layout type plus horizontal and vertical alignments, with the
 * alignments stored as bytes. Instances compare field by field, and toString names the alignments
 * through HorizontalAlign and VerticalAlign.
 */
package unnamed;

import androidx.glance.appwidget.LayoutType;

public final class BoxChildSelector {

    public final LayoutType type;
    public final byte horizontalAlignment;
    public final byte verticalAlignment;

    /**
     * @param horizontalAlignment {@link HorizontalAlign}
     * @param verticalAlignment   {@link VerticalAlign}
     */
    public BoxChildSelector(LayoutType type, int horizontalAlignment, int verticalAlignment) {
        this.type = type;
        // Narrowing to byte keeps only the low 8 bits, so ints outside -128..127 wrap; for
        // example, 300 is stored as 44.
        this.horizontalAlignment = (byte) horizontalAlignment;
        this.verticalAlignment = (byte) verticalAlignment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BoxChildSelector)) return false;
        BoxChildSelector that = (BoxChildSelector) o;
        // type is compared by identity with ==. The alignments compare as stored bytes, so ints
        // that wrap to the same byte count as equal.
        return type == that.type && horizontalAlignment == that.horizontalAlignment && verticalAlignment == that.verticalAlignment;
    }

    @Override
    public int hashCode() {
        // Mixes the type's hash with both stored bytes using the multiply-by-31 scheme, matching
        // the fields equals compares.
        int result = type.hashCode();
        result = 31 * result + horizontalAlignment;
        result = 31 * result + verticalAlignment;
        return result;
    }

    @Override
    public String toString() {
        return "BoxChildSelector(type=" + type + ", horizontalAlignment=" + HorizontalAlign.describe(horizontalAlignment) + ", verticalAlignment=" + VerticalAlign.describe(verticalAlignment) + ")";
    }
}
