/*
 * Stores its own copy of the given encoded bytes and hands a fresh copy to each getEncoded caller.
 */
package unnamed;

public final class EncodedBytes extends ParamsBase {
    public final byte[] encoded;

    public EncodedBytes(KeyFactory keyFactory, byte[] bArr) {
        super(keyFactory, true);
        this.encoded = org.bouncycastle.util.Arrays.clone(bArr);
    }

    public final byte[] getEncoded() {
        return org.bouncycastle.util.Arrays.clone(this.encoded);
    }
}
