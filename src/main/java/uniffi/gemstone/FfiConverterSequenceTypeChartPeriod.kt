/*
 * Reads and writes lists of ChartPeriod in a buffer as a 4-byte count and then each element,
 * delegating every element to FfiConverterTypeChartPeriod.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChartPeriod: FfiConverterRustBuffer<List<ChartPeriod>> {
    override fun read(buf: ByteBuffer): List<ChartPeriod> {
        val len = buf.getInt()
        return List<ChartPeriod>(len) {
            FfiConverterTypeChartPeriod.read(buf)
        }
    }

    override fun allocationSize(value: List<ChartPeriod>): ULong {
        val sizeForLength = 4UL
        // Example: if each of three elements took 4 bytes, the total would be 4 + 12 = 16 bytes.
        val sizeForItems = value.map { FfiConverterTypeChartPeriod.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChartPeriod>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChartPeriod.write(it, buf)
        }
    }
}
