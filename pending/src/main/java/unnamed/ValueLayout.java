/*
 * Computes the bit size of one segment in a chain, each ValueLayout adding its own cost to its
 * parent's size so the last segment holds the running total. A header cost is added when a segment
 * starts the chain, changes element type, or changes width; the payload cost then depends on the
 * type's ordinal and the segment length.
 */
package unnamed;

public final class ValueLayout {
    public final ElementType elementType;
    public final int offset;
    public final ValueLayout parent;
    public final int length;
    public final int size;
    public final int width;

    public ValueLayout(Descriptor descriptor, ElementType elementType, int offset, int width, int totalLength,
                       ValueLayout parent, Options options) {
        int encodedLength;
        this.elementType = elementType;
        this.offset = offset;
        // Non-BYTE child segments inherit the parent's width, so only BYTE segments can change it.
        this.width = (elementType == ElementType.BYTE || parent == null) ? width : parent.width;
        this.length = totalLength;
        this.parent = parent;
        // Size in bits, accumulated on top of the parent segment
        int baseSize = parent != null ? parent.size : 0;
        boolean hasPrefix = (elementType == ElementType.BYTE && parent == null && this.width != 0) ||
                (parent != null && this.width != parent.width);
        if (parent == null || elementType != parent.elementType || hasPrefix) {
            // Header is the type's size for the options plus 4 bits; a continuation of the same
            // type and width adds none.
            encodedLength = elementType.size(options) + 4;
        } else {
            encodedLength = 0;
        }
        int i = baseSize + encodedLength;
        switch (elementType.ordinal()) {
            case 1:
                // Ordinal 1 adds 4 bits for length 1, 7 for length 2, and 10 for any other length.
                i += totalLength == 1 ? 4 : (totalLength == 2 ? 7 : 10);
                break;
            case 2:
                i += totalLength == 1 ? 6 : 11;
                break;
            case 4:
                // The substring is encoded with the charset at index width, 8 bits per byte; three
                // bytes add 24, plus 12 if hasPrefix.
                i += ((String) descriptor.name).substring(offset, totalLength + offset).getBytes(((CharsetTable) descriptor.charsets).entries[width].charset()).length * 8;
                if (hasPrefix) {
                    i += 12;
                }
                break;
            case 6:
                i += 13;
                break;
        }
        this.size = i;
    }
}
