/*
 * Reads and writes lists of GemFeeRateRow using a leading 4-byte count and each row's own
 * encoding, with the element converter doing the per-row work.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFeeRateRow : FfiConverterRustBuffer<List<GemFeeRateRow>> {
    override fun read(buf: ByteBuffer): List<GemFeeRateRow> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemFeeRateRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFeeRateRow>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to zero here, so it costs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeGemFeeRateRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFeeRateRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFeeRateRow.write(it, buf)
        }
    }
}
