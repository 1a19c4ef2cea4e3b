/*
 * Passes a GemCollectibleService across the boundary as a 64-bit handle instead of serialized
 * fields: lower hands out a cloned handle, lift wraps a received one, and the buffer always
 * reserves 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleService: FfiConverter<GemCollectibleService, Long> {
    override fun lower(value: GemCollectibleService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemCollectibleService = GemCollectibleService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemCollectibleService = lift(buf.getLong())

    override fun allocationSize(value: GemCollectibleService) = 8UL

    override fun write(value: GemCollectibleService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
