/*
 * Converts PortfolioType to and from a ByteBuffer as one Int, the constant's ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioType: FfiConverterRustBuffer<PortfolioType>{
    override fun read(buf: ByteBuffer) =
        try {

            // Subtracting one maps wire value 1 back to the first constant.
            PortfolioType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    override fun allocationSize(value: PortfolioType) = 4UL

    override fun write(value: PortfolioType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
