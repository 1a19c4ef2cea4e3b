package unnamed;

/**
 * Payload parameters with byte-array fields, passed to the base with flag true.
 */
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
        // Each array goes through AssetsConverter.copy before it is stored in a field.
        this.nonce = AssetsConverter.copy(nonce);
        this.salt = AssetsConverter.copy(salt);
        this.key = AssetsConverter.copy(key);
        this.tag = AssetsConverter.copy(tag);
    }
}
