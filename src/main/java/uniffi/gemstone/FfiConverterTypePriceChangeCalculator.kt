/*
 * Carries PriceChangeCalculator objects as 64-bit handles. Lift wraps a handle in a new object,
 * and read feeds it eight bytes from the buffer. Lower hands out a cloned handle, which write
 * stores in eight bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePriceChangeCalculator: FfiConverter<PriceChangeCalculator, Long> {

    override fun lift(value: Long): PriceChangeCalculator {
        return PriceChangeCalculator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PriceChangeCalculator {
        return lift(buf.getLong())
    }

    override fun lower(value: PriceChangeCalculator): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: PriceChangeCalculator) = 8UL

    override fun write(value: PriceChangeCalculator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
