/*
 * Converts a list of GemStakeActionItem to and from a byte buffer as a 4-byte element count
 * followed by each element, in list order, encoded by FfiConverterTypeGemStakeActionItem.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemStakeActionItem: FfiConverterRustBuffer<List<GemStakeActionItem>> {
    override fun read(buf: ByteBuffer): List<GemStakeActionItem> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw; otherwise each lambda call reads one
        // element and advances the buffer.
        return List<GemStakeActionItem>(len) {
            FfiConverterTypeGemStakeActionItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemStakeActionItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemStakeActionItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemStakeActionItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemStakeActionItem.write(it, buf)
        }
    }
}
