/*
 * Pairs a content source with a private copy of the given bytes, so later writes to the caller's
 * array do not reach this object.
 */
package unnamed;

public final class ByteContent extends EnabledFlag {
    public final ContentSource source;
    public final byte[] bytes;

    public ByteContent(ContentSource source, byte[] bytes) {
        super(false);
        this.bytes = org.bouncycastle.util.Arrays.clone(bytes);
        this.source = source;
    }
}
