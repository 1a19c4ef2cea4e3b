/*
 * Passes GemPriceAlertService objects as 64-bit handles: lift wraps a handle in a new service
 * object, and buffers carry the handle as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertService: FfiConverter<GemPriceAlertService, Long> {
    override fun lift(value: Long): GemPriceAlertService {
        return GemPriceAlertService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Write goes through this method too, so every written service puts the result of
     * uniffiCloneHandle into the buffer.
     */
    override fun lower(value: GemPriceAlertService) = value.uniffiCloneHandle()

    override fun allocationSize(value: GemPriceAlertService) = 8UL

    override fun write(value: GemPriceAlertService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
