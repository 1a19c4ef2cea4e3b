/*
 * Passes a GemPriceService across the boundary as a single Long handle, which takes eight bytes in
 * a buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceService: FfiConverter<GemPriceService, Long> {
    override fun lift(value: Long): GemPriceService {
        return GemPriceService(UniffiWithHandle, value)
    }

    override fun lower(value: GemPriceService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * read and write go through lift and lower, so passing in a buffer and passing directly follow
     * one handle rule.
     */
    override fun read(buf: ByteBuffer): GemPriceService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPriceService) = 8UL

    override fun write(value: GemPriceService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
