/*
 * ASN.1 primitive that wraps a byte array. encode passes the bytes to
 * Asn1OutputStream.writePrimitive with a fixed tag value, and encodedLength asks the same stream
 * class for the size. Equality, hashing and text all follow the array contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Primitive {

    public final byte[] bytes;

    public OctetStringValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        byte[] bytes = this.bytes;
        out.writePrimitive(27, withTag, bytes);
    }

    @Override
    public final int hashCode() {

        return ByteArrays.hash(bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof OctetStringValue)) {
            return false;
        } else {
            OctetStringValue otherValue = (OctetStringValue) other;
            // Compares contents, so two instances holding different arrays with the same bytes are
            // equal; any other Asn1Primitive subtype gives false.
            return Arrays.equals(this.bytes, otherValue.bytes);
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Only the byte count and withTag are passed, so the length depends on how many bytes
        // there are, not on their values.
        return Asn1OutputStream.lengthOf(this.bytes.length, withTag);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return TextBytes.toText(this.bytes);
    }
}
