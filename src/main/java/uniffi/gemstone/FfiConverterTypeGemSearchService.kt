/*
 * Passes GemSearchService across the boundary as a 64-bit handle. lower returns
 * value.uniffiCloneHandle(), lift wraps a received handle in a new GemSearchService, and buffers
 * carry the handle as eight bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSearchService : FfiConverter<GemSearchService, Long> {
    override fun lower(value: GemSearchService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSearchService {
        return GemSearchService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSearchService {
        return lift(buf.getLong())
    }

    /**
     * The size is fixed at eight bytes because write stores only the handle through putLong, never
     * the object's contents.
     */
    override fun allocationSize(value: GemSearchService) = 8UL

    override fun write(value: GemSearchService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
