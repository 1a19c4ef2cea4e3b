/*
 * Converts lists of GemPerpetualChartLine to the count-prefixed byte layout and back, with the
 * element codec doing the per-line work.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualChartLine: FfiConverterRustBuffer<List<GemPerpetualChartLine>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualChartLine> {
        val len = buf.getInt()
        return List<GemPerpetualChartLine>(len) {
            FfiConverterTypeGemPerpetualChartLine.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualChartLine>): ULong {
        val sizeForLength = 4UL
        // For three lines of 12 bytes each, this gives 4 + 36 = 40 bytes.
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualChartLine.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualChartLine>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The lines are written in list order, which is the order read rebuilds them.
        value.forEach {
            FfiConverterTypeGemPerpetualChartLine.write(it, buf)
        }
    }
}
