/*
 * Holds the nonce, salt, key and tag of an encrypted payload with its PayloadParameters, which go
 * to the base together with true.
 */
package unnamed;

public final class EncryptedPayload extends ParamsBase {
    public final byte[] nonce;
    public final byte[] salt;
    public final byte[] key;
    public final byte[] tag;

    public EncryptedPayload(
            PayloadParameters subscriptionProduct,
            byte[] nonce,
            byte[] salt,
            byte[] key,
            byte[] tag
    ) {
        super(subscriptionProduct, true);
        // Stored as copies, so later writes to the caller's arrays leave this object unchanged.
        this.nonce = org.bouncycastle.util.Arrays.clone(nonce);
        this.salt = org.bouncycastle.util.Arrays.clone(salt);
        this.key = org.bouncycastle.util.Arrays.clone(key);
        this.tag = org.bouncycastle.util.Arrays.clone(tag);
    }
}
