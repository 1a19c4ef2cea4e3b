/*
 * Encodes a list of ChartCandleStick as a 4-byte count followed by each element as
 * FfiConverterTypeChartCandleStick writes it, and decodes that layout back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChartCandleStick: FfiConverterRustBuffer<List<ChartCandleStick>> {
    override fun read(buf: ByteBuffer): List<ChartCandleStick> {
        val len = buf.getInt()
        return List<ChartCandleStick>(len) {
            FfiConverterTypeChartCandleStick.read(buf)
        }
    }

    override fun allocationSize(value: List<ChartCandleStick>): ULong {
        // The count prefix is a 4-byte Int, so an empty list needs exactly 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeChartCandleStick.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChartCandleStick>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChartCandleStick.write(it, buf)
        }
    }
}
