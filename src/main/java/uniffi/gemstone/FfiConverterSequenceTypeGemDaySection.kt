/*
 * Reads and writes List<GemDaySection> in a buffer as a 4-byte count followed by the items,
 * handing each item to FfiConverterTypeGemDaySection.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDaySection: FfiConverterRustBuffer<List<GemDaySection>> {
    override fun read(buf: ByteBuffer): List<GemDaySection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemDaySection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDaySection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemDaySection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDaySection>, buf: ByteBuffer) {
        // The count goes first so read knows how many items to decode, and the items follow in
        // list order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDaySection.write(it, buf)
        }
    }
}
