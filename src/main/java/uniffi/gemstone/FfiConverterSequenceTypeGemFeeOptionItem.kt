/*
 * Serializes lists of GemFeeOptionItem as a count followed by each item, and allocationSize must
 * add up the same bytes that write emits so a buffer sized from it can hold them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFeeOptionItem : FfiConverterRustBuffer<List<GemFeeOptionItem>> {
    override fun read(buf: ByteBuffer): List<GemFeeOptionItem> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemFeeOptionItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFeeOptionItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemFeeOptionItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFeeOptionItem>, buf: ByteBuffer) {
        // The count goes first because read uses it to know how many items follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFeeOptionItem.write(it, buf)
        }
    }
}
