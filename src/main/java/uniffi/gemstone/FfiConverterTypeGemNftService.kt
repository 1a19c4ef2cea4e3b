/*
 * Passes a GemNftService across the boundary as a raw Long handle: lower clones the object's
 * handle, and lift wraps a received handle in a new GemNftService.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNftService : FfiConverter<GemNftService, Long> {
    override fun lift(value: Long): GemNftService = uniffi.gemstone.GemNftService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: GemNftService) = value.uniffiCloneHandle()

    override fun allocationSize(value: GemNftService) = 8UL

    override fun write(value: GemNftService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
