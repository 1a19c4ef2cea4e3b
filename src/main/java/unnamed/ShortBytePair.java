/*
 * Pairs a code, truncated to 16 bits (70000 becomes 4464), with a byte array.
 */
package unnamed;

public final class ShortBytePair {
    public final short code;
    public final byte[] data;

    public ShortBytePair(int code, byte[] data) {

        this.code = (short) code;
        this.data = data;
    }
}
