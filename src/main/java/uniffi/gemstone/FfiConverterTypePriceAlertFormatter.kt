/*
 * Moves PriceAlertFormatter objects as 64-bit handles. Lower clones the object's handle and write
 * puts it in eight bytes; read takes eight bytes back, and lift wraps that handle in a new object.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePriceAlertFormatter: FfiConverter<PriceAlertFormatter, Long> {

    override fun lift(value: Long): PriceAlertFormatter {
        return PriceAlertFormatter(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PriceAlertFormatter {
        return lift(buf.getLong())
    }

    override fun lower(value: PriceAlertFormatter): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: PriceAlertFormatter) = 8UL

    override fun write(value: PriceAlertFormatter, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
