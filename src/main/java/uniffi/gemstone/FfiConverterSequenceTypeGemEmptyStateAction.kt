/*
 * Serializes a list of GemEmptyStateAction as a 4-byte element count followed by each element's
 * own encoding, so write, allocationSize and read must agree on that layout and order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemEmptyStateAction : FfiConverterRustBuffer<List<GemEmptyStateAction>> {
    override fun read(buf: ByteBuffer): List<GemEmptyStateAction> {
        val len = buf.getInt()
        // Elements are decoded in written order, and an empty list reads only the zero count.
        return List(len) {
            FfiConverterTypeGemEmptyStateAction.read(buf)
        }
    }

    override fun allocationSize(value: List<GemEmptyStateAction>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemEmptyStateAction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemEmptyStateAction>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemEmptyStateAction.write(it, buf)
        }
    }
}
