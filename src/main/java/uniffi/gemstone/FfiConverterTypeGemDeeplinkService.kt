/*
 * Passes GemDeeplinkService across the boundary as a 64-bit Long handle: lift wraps a handle in a
 * new object, and lower yields the handle from uniffiCloneHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeeplinkService: FfiConverter<GemDeeplinkService, Long> {
    override fun lift(value: Long): GemDeeplinkService {
        return GemDeeplinkService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemDeeplinkService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemDeeplinkService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * This is the byte width of the Long that write puts.
     */
    override fun allocationSize(value: GemDeeplinkService) = 8UL

    override fun write(value: GemDeeplinkService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
