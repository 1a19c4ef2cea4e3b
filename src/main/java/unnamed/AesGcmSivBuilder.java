package unnamed;

/**
 * Builder of AesGcmSivParameters: the key size in bytes (16 or 32) and the prefix variant.
 * The constructor arguments are the holder kind and a flag of the merged holder type it was part
 * of; neither changes the builder.
 */
public final class AesGcmSivBuilder {
    public final byte kind;
    public Integer keySize;
    public NamedConstant variant;

    public AesGcmSivBuilder(byte kind, boolean flag) {
        this.kind = kind;
    }
}
