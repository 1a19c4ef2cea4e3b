/*
 * Encodes PortfolioChartType as a single Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioChartType: FfiConverterRustBuffer<PortfolioChartType>{
    override fun read(buf: ByteBuffer) =
        try {

            PortfolioChartType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    /**
     * The size is a fixed 4 bytes, the size of the Int written below, whatever the constant.
     */
    override fun allocationSize(value: PortfolioChartType) = 4UL

    override fun write(value: PortfolioChartType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
