/*
 * Pairs a MayoVariant with a private clone of the given bytes.
 */
package unnamed;

public final class BytesPayload extends ParamsBase {
    public final byte[] bytes;

    public BytesPayload(MayoVariant mayoVariant, byte[] bArr) {
        super(mayoVariant, true);
        this.bytes = org.bouncycastle.util.Arrays.clone(bArr);
    }
}
