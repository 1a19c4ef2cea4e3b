/*
 * Passes GemPaymentService objects as 8-byte Long handles. lift wraps a handle in a new
 * GemPaymentService, lower hands over the handle from uniffiCloneHandle, and read and write move
 * that Long through a buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPaymentService : FfiConverter<GemPaymentService, Long> {
    override fun lift(value: Long): GemPaymentService = GemPaymentService(UniffiWithHandle, value)

    override fun lower(value: GemPaymentService) = value.uniffiCloneHandle()

    override fun allocationSize(value: GemPaymentService) = 8UL

    override fun read(buf: ByteBuffer): GemPaymentService = lift(buf.getLong())

    override fun write(
        value: GemPaymentService,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
