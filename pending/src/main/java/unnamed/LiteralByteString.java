/*
 * Wraps a whole byte array as a ByteString and implements the base operations over it, with offset
 * 0 and length bytes.length. Equality against another LiteralByteString compares the whole arrays.
 * Against a BoundedByteString it compares this array with the view's range starting at the view's
 * offset. Any other kind is handed back to that string's own equalsOther, with this as the
 * argument. substring returns a BoundedByteString built from bytes, start and size.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralByteString extends ByteString {

    /**
     * The constructor stores the caller's array itself, so later writes to that array change this
     * string's content.
     */
    public final byte[] bytes;

    public LiteralByteString(byte[] buffer) {
        // getClass forces a NullPointerException on a null buffer before anything is stored.
        buffer.getClass();
        this.bytes = buffer;
    }

    @Override
    public final void copyTo(int srcLength, byte[] destination) {
        // Copies the first srcLength bytes, starting at index 0 on both sides; a srcLength past
        // either array's end makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(bytes, 0, destination, 0, srcLength);
    }

    @Override
    public final boolean equalsOther(ByteString other) {
        boolean is = other instanceof LiteralByteString;
        byte[] builtBytes = bytes;

        if (is) {
            return Arrays.equals(builtBytes, ((LiteralByteString) other).bytes);
        } else if (other instanceof BoundedByteString) {
            int liteLength = builtBytes.length;
            int minLength = ((BoundedByteString) other).length;

            // When this array is longer than the view's length, an IllegalArgumentException is
            // thrown rather than false being returned.
            if (liteLength > minLength) {
                throw new IllegalArgumentException("Length too large: " + liteLength + builtBytes.length);
            } else if (liteLength <= minLength) {
                boolean match;
                if (other instanceof LiteralByteString) {
                    match = ByteString.equalsRange(0, 0, liteLength, builtBytes, ((LiteralByteString) other).bytes);
                } else {
                    byte[] originData = ((BoundedByteString) other).bytes;
                    int index = ((BoundedByteString) other).offset;
                    // Compares liteLength bytes of this array from index 0 with the view's backing
                    // array from its offset; with offset 4 and length 3, bytes[0..2] is compared
                    // against originData[4..6].
                    match = ByteString.equalsRange(0, index, liteLength, builtBytes, originData);
                }
                return match;
            } else {
                Logger2.fail(
                    HashUtils.format(liteLength, minLength, "Ran off end of other: 0, ", ", ")
                );
                return false;
            }
        } else {
            // Other subclasses decide equality themselves, receiving this as the argument.
            return other.equalsOther(this);
        }
    }

    @Override
    public final byte byteAt(int index) {
        byte[] array = bytes;
        return array[index];
    }

    @Override
    public final int partialHash(int hash, int length) {
        // Continues the running hash over bytes 0 to length.
        return ByteHashes.partialHash(hash, 0, length, bytes);
    }

    @Override
    public final ByteString substring(int start, int end) {
        // Start and end are range-checked, and the view starts at start; a result of size zero
        // returns the shared EMPTY instance.
        int size = ByteString.checkRange(start, end, bytes.length);
        return size == 0 ? ByteString.EMPTY : new BoundedByteString(bytes, start, size);
    }

    @Override
    public final void writeTo(ByteSink output) {
        byte[] rawData = bytes;
        output.write(rawData, 0, rawData.length);
    }

    @Override
    public final int size() {
        return bytes.length;
    }
}
