/*
 * Holds a byte array as a BitUtils subtype, storing the given reference without copying.
 */
package unnamed;

public final class ByteArrayHolder extends BitUtils {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bArr) {
        this.bytes = bArr;
    }
}
