/*
 * Moves lists of PortfolioChartData through a buffer as a length prefix followed by each item,
 * encoded through FfiConverterTypePortfolioChartData, keeping read, write and allocationSize in
 * step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePortfolioChartData : FfiConverterRustBuffer<List<PortfolioChartData>> {
    override fun read(buf: ByteBuffer): List<PortfolioChartData> {
        val len = buf.getInt()
        return List<PortfolioChartData>(len) {
            FfiConverterTypePortfolioChartData.read(buf)
        }
    }

    override fun allocationSize(value: List<PortfolioChartData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePortfolioChartData.allocationSize(it) }.sum()
        // For example, three items of 8 bytes each give 4 + 24 = 28.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PortfolioChartData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePortfolioChartData.write(it, buf)
        }
    }
}
