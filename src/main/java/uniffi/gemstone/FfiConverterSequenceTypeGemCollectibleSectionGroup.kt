/*
 * Encodes and decodes List<GemCollectibleSectionGroup> as an Int count followed by the groups,
 * delegating each group to its element converter in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemCollectibleSectionGroup: FfiConverterRustBuffer<List<GemCollectibleSectionGroup>> {
    override fun read(buf: ByteBuffer): List<GemCollectibleSectionGroup> {
        // getInt reads four bytes in the buffer's current byte order, and a negative value makes
        // List() throw IllegalArgumentException.
        val len = buf.getInt()
        return List<GemCollectibleSectionGroup>(len) {
            FfiConverterTypeGemCollectibleSectionGroup.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCollectibleSectionGroup>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCollectibleSectionGroup.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCollectibleSectionGroup>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemCollectibleSectionGroup.write(it, buf)
        }
    }
}
