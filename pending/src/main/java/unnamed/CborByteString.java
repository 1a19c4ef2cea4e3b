package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * String value held as raw bytes, written with a length-prefixed header.
 */
public final class CborByteString extends RawValueBase {
    public CborByteString(byte[] value) { super(value); }
    public CborByteString() {}
    @Override public final int typeCode() { return 5; }
    @Override public final CborByteString asRawValue() { return this; }
    @Override public final CborByteString asStringValue() { return this; }

    /**
     * Hashes the content, matching equals, which compares bytes.
     */
    @Override public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;

        // Equal to any value whose typeCode is 5, not only to other CborByteString instances;
        // otherwise the bytes are compared after reading them through asStringValue.
        if (other instanceof NumberOther) {
            NumberOther obj = (NumberOther) other;

            switch (((ValueBase) obj).typeCode()) {
                case 5:
                    if (obj instanceof CborByteString)
                        return Arrays.equals(data, ((CborByteString)obj).data);

                    byte[] otherData = obj.asStringValue().data;
                    return Arrays.equals(data, Arrays.copyOf(otherData, otherData.length));
            }
        }

        return false;
    }

    @Override public final void writeTo(NumberWriter gen) throws IOException {
        // Header width grows with length: under 32 fits in one byte with the length in the low
        // bits, e.g. 5 bytes gives 0xa5; up to 255 a one-byte length, up to 65535 two bytes, else
        // four.
        if(data.length < 32) gen.writeByte((byte) (0xa0 | data.length));
        else if(data.length < (1 << 8)) gen.writeByteAndByte((byte) 0xd9, (byte) data.length);
        else if(data.length < (1 << 16)) gen.writeByteAndShort((byte) 0xda, (short) data.length);
        else gen.writeByteAndInt((byte) 0xdb, data.length);
        gen.writePayload(data);
    }
}
