/*
 * Encodes and decodes a list of GemNodeCheckRow as a 4-byte count followed by each row's bytes, in
 * list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemNodeCheckRow: FfiConverterRustBuffer<List<GemNodeCheckRow>> {
    override fun read(buf: ByteBuffer): List<GemNodeCheckRow> {
        val len = buf.getInt()
        return List<GemNodeCheckRow>(len) {
            FfiConverterTypeGemNodeCheckRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemNodeCheckRow>): ULong {
        val sizeForLength = 4UL
        // Per-element sizes are added as ULong, so the total is the exact byte count write will
        // produce for the items.
        val sizeForItems = value.map { FfiConverterTypeGemNodeCheckRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemNodeCheckRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemNodeCheckRow.write(it, buf)
        }
    }
}
