/*
 * Lazily walks the slot table's metadata, eight control bytes per group, and yields each element
 * whose control byte marks a full slot.
 */
package unnamed

fun SlotSetView.slotIterator(cursor: SlotCursor): Iterator<Any?> = iterator {
    val metadata = slots.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        var bitset = metadata[i]
        // Skip groups without any full slot
        if (bitset.inv() shl 7 and bitset and -9187201950435737472L != -9187201950435737472L) {
            // 8 slots per group, 7 in the last one
            val j = 8 - (i - lastIndex).inv().ushr(31)
            var mask = 0
            while (mask < j) {
                if (bitset and 0xFFL < 128L) {
                    val index = (i shl 3) + mask
                    // The cursor is set before yielding, so a consumer reading it sees the index
                    // of the element just returned.
                    cursor.currentIndex = index
                    yield(slots.elements[index])
                }
                bitset = bitset shr 8
                mask++
            }
            if (j != 8) return@iterator
        }
    }
}
