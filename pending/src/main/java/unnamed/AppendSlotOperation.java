/*
 * Applies a recorded change that adds one slot holding a value to the slot range of an anchored
 * group. First, if the value is a Closeable2, it is added to the sink's remember list and watch
 * set. The writer's slot cursor is then saved, moved to the insert point, and restored afterwards,
 * shifted by one if the new slot went in at or before it.
 */
package unnamed;

public final class AppendSlotOperation extends Codec {
    public static final AppendSlotOperation INSTANCE;

    static {
        INSTANCE = new AppendSlotOperation(0, 2, 1);
    }

    @Override
    public final void execute(final Buffer buffer, final Allocator allocator, final ChunkBuffer chunkBuffer, final ChunkSink chunkSink, final ChunkContext chunkContext) {
        final Anchor key = (Anchor) buffer.getObject(0);
        final Object g = buffer.getObject(1);
        if (g instanceof Closeable2) {
            final Closeable2 closeable2 = (Closeable2) g;
            ((ObjectArrayList) chunkSink.rememberList).add(closeable2);
            ((WatchSet) chunkSink.watchSet).add(closeable2);
        }
        // Appending is allowed only while no insertion is open on the buffer; otherwise the
        // assertion fails.
        if (chunkBuffer.insertCount != 0) {
            Assertions.fail("Can only append a slot if not current inserting");
        }
        final int j = chunkBuffer.currentSlot;
        final int k = chunkBuffer.currentSlotEnd;
        final int c = chunkBuffer.anchorIndex(key);
        // The insert position q is the data index at the address of group c + 1, the group that
        // follows the anchored one.
        final int q = chunkBuffer.dataIndex(chunkBuffer.parent, chunkBuffer.groupAddress(c + 1));
        // Both cursor fields are set to q before insertSlots runs; j and k keep the old cursor so
        // it can be restored below.
        chunkBuffer.currentSlot = q;
        chunkBuffer.currentSlotEnd = q;
        chunkBuffer.insertSlots(1, c);
        int n = k;
        int n2 = j;
        // The new slot was inserted before the saved cursor, so shift it.
        if (j >= q) {
            // For example, a cursor of 5 to 9 with q = 3 becomes 6 to 10, while with q = 7 it
            // stays 5 to 9.
            n2 = j + 1;
            n = k + 1;
        }
        chunkBuffer.slots[q] = g;
        chunkBuffer.currentSlot = n2;
        chunkBuffer.currentSlotEnd = n;
    }

    public AppendSlotOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
