/*
 * Passes a GemPortfolioService across the boundary as one 64-bit handle: lower takes it from
 * uniffiCloneHandle, and lift wraps a received handle in a new GemPortfolioService.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioService: FfiConverter<GemPortfolioService, Long> {
    override fun lift(value: Long): GemPortfolioService {
        return GemPortfolioService(UniffiWithHandle, value)
    }

    override fun lower(value: GemPortfolioService): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): GemPortfolioService {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, the width of the Long that write puts.
     */
    override fun allocationSize(value: GemPortfolioService) = 8UL

    override fun write(value: GemPortfolioService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
