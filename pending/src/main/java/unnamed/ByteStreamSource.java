package unnamed;

public final class ByteStreamSource extends EnabledFlag {
    public final byte[] bytes;
    public final ByteSourceProvider provider;

    /**
     * Always starts enabled; the bytes are stored through ByteArrays.copyOf.
     */
    public ByteStreamSource(final ByteSourceProvider provider, final byte[] bytes) {
        super(true);
        this.bytes=ByteArrays.copyOf(bytes);
        this.provider=provider;
    }
}
