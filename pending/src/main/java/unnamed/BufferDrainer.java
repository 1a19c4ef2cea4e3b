/*
 * Removes the last count slots of the chunk buffer's current parent group, with count read from
 * the first int of the buffer operand. Before removal, each slot that will be removed is released:
 * Closeable2 values go to the chunk sink's remove, and ScopeUpdate values are released. After
 * removal, currentSlot is moved back by count when it sits at or past the group's start.
 */
package unnamed;

public final class BufferDrainer extends Codec {
    public static final BufferDrainer DEFAULT_INSTANCE;
    
    @Override
    public final void execute(final Buffer buffer, final Allocator allocator, final ChunkBuffer chunkBuffer, final ChunkSink chunkSink, final ChunkContext chunkContext) {
        final int count = buffer.getInt(0);
        final int parent = chunkBuffer.parent;
        final int parentIndex = parent;
        // The loop body always returns on its first pass.
        while (true) {
            final int start = chunkBuffer.slotsStart(chunkBuffer.groups, chunkBuffer.groupAddress(parent)), end = chunkBuffer.slotsEnd(chunkBuffer.groups, chunkBuffer.groupAddress(parentIndex + 1));
            // Release the trailing slots of the parent group before they are removed.
            for (int i = Math.max(start, end - count); i < end; ++i) {
                final Object o = chunkBuffer.slots[chunkBuffer.dataAddress(i)];
                if (o instanceof Closeable2) {
                    chunkSink.remove((Closeable2)o);
                }
                else if (o instanceof ScopeUpdate) {
                    ((ScopeUpdate)o).release();
                }
            }
            // When count <= 0, the release loop above has already run without effect, because its
            // start index is not below end. The check reports the failure only after that.
            if (count <= 0) {
                Assertions.fail("Check failed");
            }
            final int currentParent = chunkBuffer.parent;
            final int groupStart = chunkBuffer.slotsStart(chunkBuffer.groups, chunkBuffer.groupAddress(currentParent));
            // Example: a group spanning slots 10 to 19 (end 20) with count 3 gives removeStart 17,
            // so slots 17, 18 and 19 are removed. A count of 12 would start before slot 10, and
            // that case is reported.
            final int removeStart = chunkBuffer.slotsEnd(chunkBuffer.groups, chunkBuffer.groupAddress(currentParent + 1)) - count;
            if (removeStart < groupStart) {
                Assertions.fail("Check failed");
            }
            chunkBuffer.removeSlots(removeStart, count, currentParent);
            final int currentSlot = chunkBuffer.currentSlot;
            // Example: with groupStart 10 and count 3, a cursor at 25 becomes 22. A cursor before
            // the group is left alone.
            if (currentSlot >= groupStart) {
                chunkBuffer.currentSlot = currentSlot - count;
            }
            return;
        }
    }
    
    public BufferDrainer(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    static {
        DEFAULT_INSTANCE = new BufferDrainer(1, 0, 2);
    }
}
