/*
 * Converts List<GemPerpetualPositionRow> to and from a buffer: write puts the size and then each
 * row, read rebuilds the list from that count, and allocationSize predicts the byte total of the
 * same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualPositionRow: FfiConverterRustBuffer<List<GemPerpetualPositionRow>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualPositionRow> {
        val len = buf.getInt()
        return List<GemPerpetualPositionRow>(len) {
            FfiConverterTypeGemPerpetualPositionRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualPositionRow>): ULong {
        // Four bytes cover the Int written by putInt, so two rows of 12 bytes each give 4 + 24 =
        // 28.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualPositionRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualPositionRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualPositionRow.write(it, buf)
        }
    }
}
