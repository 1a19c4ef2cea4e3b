/*
 * Copies exactly the first 32 bytes of the input, so a shorter array throws
 * ArrayIndexOutOfBoundsException and a null one throws NullPointerException.
 */
package unnamed;

public final class Key256 extends EnabledFlag {
    public final byte[] bytes;

    public Key256(byte[] bArr) {
        super(false);
        this.bytes = new byte[32];
        System.arraycopy(bArr, 0, this.bytes, 0, 32);
    }
}
