/*
 * Adds three int fields, copied from the builder, to the base header. When serialized they are
 * written into the base header's bytes at offsets 16, 20 and 24.
 */
package unnamed;

public final class ExtendedHeader extends HeaderBase {
    public final int timestamp;
    public final int flags;
    public final int checksum;

    public ExtendedHeader(HeaderBuilder builder) {
        super(builder);
        this.timestamp = builder.timestamp;
        this.flags = builder.flags;
        this.checksum = builder.checksum;
    }

    @Override
    public byte[] toBytes() {
        // The extra fields go into the array the base class returns, so that array must already be
        // long enough to hold a value written at offset 24.
        byte[] result = super.toBytes();
        int t = this.timestamp;
        SessionRequestMapper.writeInt(result, t, 16);
        t = this.flags;
        SessionRequestMapper.writeInt(result, t, 20);
        t = this.checksum;
        SessionRequestMapper.writeInt(result, t, 24);
        return result;
    }
}
