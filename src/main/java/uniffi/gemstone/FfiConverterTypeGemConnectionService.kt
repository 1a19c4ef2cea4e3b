/*
 * Passes a GemConnectionService across the boundary as a 64-bit handle. Lowering clones the
 * object's handle, and lifting or reading wraps a received handle in a new GemConnectionService.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionService: FfiConverter<GemConnectionService, Long> {
    override fun lower(value: GemConnectionService) = value.uniffiCloneHandle()
    override fun lift(value: Long) = GemConnectionService(UniffiWithHandle, value)
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: GemConnectionService) = 8UL
    override fun write(value: GemConnectionService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
