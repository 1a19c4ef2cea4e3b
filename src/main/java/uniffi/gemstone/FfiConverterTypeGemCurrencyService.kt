/*
 * Passes a currency service across the boundary as an eight-byte handle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCurrencyService: FfiConverter<GemCurrencyService, Long> {
    override fun lower(value: GemCurrencyService) = value.uniffiCloneHandle()
    /**
     * Lifting wraps a received handle in a new GemCurrencyService.
     */
    override fun lift(value: Long) = GemCurrencyService(UniffiWithHandle, value)
    /**
     * read and write go through lift and lower, so a buffered service is just its handle.
     */
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: GemCurrencyService) = 8UL
    override fun write(value: GemCurrencyService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
