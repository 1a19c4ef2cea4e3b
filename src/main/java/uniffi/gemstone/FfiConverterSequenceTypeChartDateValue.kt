/*
 * Converts a list of ChartDateValue to and from a buffer laid out as an Int element count, then
 * the elements back to back, each handled by FfiConverterTypeChartDateValue.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChartDateValue: FfiConverterRustBuffer<List<ChartDateValue>> {
    override fun read(buf: ByteBuffer): List<ChartDateValue> {
        // This count decides how many elements are read; a negative count makes the List
        // construction throw.
        val len = buf.getInt()
        return List<ChartDateValue>(len) {
            FfiConverterTypeChartDateValue.read(buf)
        }
    }

    override fun allocationSize(value: List<ChartDateValue>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeChartDateValue.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChartDateValue>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChartDateValue.write(it, buf)
        }
    }
}
