/*
 * Encodes and decodes List<PortfolioStatistic> as an Int count and then the statistics in list
 * order, with each one delegated to FfiConverterTypePortfolioStatistic.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePortfolioStatistic : FfiConverterRustBuffer<List<PortfolioStatistic>> {
    override fun read(buf: ByteBuffer): List<PortfolioStatistic> {
        val len = buf.getInt()
        return List<PortfolioStatistic>(len) {
            FfiConverterTypePortfolioStatistic.read(buf)
        }
    }

    override fun allocationSize(value: List<PortfolioStatistic>): ULong {
        val sizeForLength = 4UL
        // Each statistic reports its own size, since the sizes need not be equal.
        val sizeForItems = value.map { FfiConverterTypePortfolioStatistic.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PortfolioStatistic>, buf: ByteBuffer) {
        // The count goes first because read uses it to know how many elements follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePortfolioStatistic.write(it, buf)
        }
    }
}
