package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Passes GemAppStartService across the boundary as a 64-bit handle: lower returns the result of
 * uniffiCloneHandle, lift wraps a received handle in a new GemAppStartService, and read and write
 * store that handle as 8 bytes.
 */
public object FfiConverterTypeGemAppStartService: FfiConverter<GemAppStartService, Long> {
    override fun lower(value: GemAppStartService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAppStartService {
        return GemAppStartService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAppStartService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemAppStartService) = 8UL

    override fun write(value: GemAppStartService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
