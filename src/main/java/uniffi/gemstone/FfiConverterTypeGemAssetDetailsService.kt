/*
 * Passes GemAssetDetailsService across the boundary as a 64-bit handle rather than by its field
 * contents.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDetailsService: FfiConverter<GemAssetDetailsService, Long> {
    override fun lift(value: Long): GemAssetDetailsService {
        return GemAssetDetailsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAssetDetailsService {
        return lift(buf.getLong())
    }

    /**
     * Returns the result of uniffiCloneHandle; write stores that Long, which is why allocationSize
     * is 8 bytes.
     */
    override fun lower(value: GemAssetDetailsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemAssetDetailsService) = 8UL

    override fun write(value: GemAssetDetailsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
