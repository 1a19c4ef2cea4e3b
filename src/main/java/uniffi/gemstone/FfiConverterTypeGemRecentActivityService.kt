/*
 * Passes GemRecentActivityService objects across the boundary as a bare Long: lower returns
 * uniffiCloneHandle()'s result, and lift builds a new wrapper around a received handle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentActivityService: FfiConverter<GemRecentActivityService, Long> {
    override fun lower(value: GemRecentActivityService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemRecentActivityService {
        return GemRecentActivityService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemRecentActivityService {
        return lift(buf.getLong())
    }

    /**
     * A fixed 8 bytes, the size of the Long that write puts.
     */
    override fun allocationSize(value: GemRecentActivityService) = 8UL

    override fun write(value: GemRecentActivityService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
