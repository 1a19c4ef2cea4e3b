/*
 * Passes a GemSwapper across the boundary as a Long handle: lower takes it from uniffiCloneHandle,
 * lift wraps a received one, and buffers carry it as one 8-byte long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapper: FfiConverter<GemSwapper, Long> {
    override fun lower(value: GemSwapper): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSwapper {
        return GemSwapper(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSwapper {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSwapper) = 8UL

    override fun write(value: GemSwapper, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
