/*
 * Passes a swap service across the boundary as a single 64-bit handle: lower clones the object's
 * handle, and lift wraps a received handle in a new GemSwapService.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapService: FfiConverter<GemSwapService, Long> {

    override fun lower(value: GemSwapService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSwapService {
        return GemSwapService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSwapService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSwapService) = 8UL

    override fun write(value: GemSwapService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
