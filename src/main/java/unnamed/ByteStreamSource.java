/*
 * Holds a provider and its own copy of the given bytes, passing true to EnabledFlag.
 */
package unnamed;

public final class ByteStreamSource extends EnabledFlag {
    public final byte[] bytes;
    public final ContentSource provider;

    public ByteStreamSource(final ContentSource provider, final byte[] bytes) {
        super(true);
        this.bytes=org.bouncycastle.util.Arrays.clone(bytes);
        this.provider=provider;
    }
}
