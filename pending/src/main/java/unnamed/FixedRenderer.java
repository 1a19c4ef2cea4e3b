/*
 * Codec whose shared DEFAULT is built from 3, 0, 2. render passes the buffer's entries at indices
 * 0, 1 and 2 to the allocator and ignores the chunk arguments.
 */
package unnamed;

public final class FixedRenderer extends Codec {
    public static final FixedRenderer DEFAULT;

    static {
        DEFAULT = new FixedRenderer(3, 0, 2);
    }

    public FixedRenderer(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void render(final Buffer buffer, final Allocator allocator, final ChunkBuffer chunkBuffer, final ChunkSink chunkSink, final ChunkContext chunkContext) {
        allocator.allocate(buffer.get(0), buffer.get(1), buffer.get(2));
    }
}
