/*
 * Encodes its element list as a constructed value with tag number 49, and computes that encoding's
 * length by adding each element's tagged size to a fixed header.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedFieldCodec extends SetEncoding {
    @Override
    public final void writeTo(EncodingOutput output, boolean withTag) throws IOException {
        output.writeConstructed(withTag, 49, this.elements);
    }

    @Override
    public final int computeSize(boolean withTag) {
        // The header is 4 bytes with the tag and 3 without; for example, two elements of 5 bytes
        // each written with the tag give 4 + 10 = 14.
        int size;
        if (withTag) {
            size = 4;
        } else {
            size = 3;
        }
        for (Encodable element : this.elements) {
            size += element.toPrimitive().computeSize(true);
        }
        return size;
    }

    public RepeatedFieldCodec(EncodableList list) {
        super(list);
    }

    public RepeatedFieldCodec(boolean withTag, Encodable[] elements) {
        super(withTag, elements);
    }
}
