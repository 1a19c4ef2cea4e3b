/*
 * Encodes a list of GemCandleTooltipCell as a 4-byte element count followed by each element in
 * order, and decodes it back the same way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemCandleTooltipCell: FfiConverterRustBuffer<List<GemCandleTooltipCell>> {
    override fun read(buf: ByteBuffer): List<GemCandleTooltipCell> {
        val len = buf.getInt()
        return List<GemCandleTooltipCell>(len) {
            FfiConverterTypeGemCandleTooltipCell.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCandleTooltipCell>): ULong {
        val sizeForLength = 4UL
        // For example, two elements of 10 and 12 bytes give 4 + 22 = 26 bytes, and an empty list
        // needs just 4.
        val sizeForItems = value.map { FfiConverterTypeGemCandleTooltipCell.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCandleTooltipCell>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemCandleTooltipCell.write(it, buf)
        }
    }
}
