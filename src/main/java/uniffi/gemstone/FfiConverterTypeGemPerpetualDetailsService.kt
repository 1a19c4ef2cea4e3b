/*
 * Passes GemPerpetualDetailsService across the boundary as a 64-bit handle rather than as its
 * fields. lower hands out the result of uniffiCloneHandle, and lift wraps a raw handle. read and
 * write store the handle with getLong and putLong, which is why the size is a fixed 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualDetailsService: FfiConverter<GemPerpetualDetailsService, Long> {
    override fun lower(value: GemPerpetualDetailsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemPerpetualDetailsService {
        return GemPerpetualDetailsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemPerpetualDetailsService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPerpetualDetailsService) = 8UL

    override fun write(value: GemPerpetualDetailsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
