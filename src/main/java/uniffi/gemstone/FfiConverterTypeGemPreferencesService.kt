/*
 * Passes a GemPreferencesService as a 64-bit handle. lower takes the handle from
 * uniffiCloneHandle, lift wraps a received handle in a new GemPreferencesService, and read and
 * write move that same handle as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPreferencesService: FfiConverter<GemPreferencesService, Long> {
    override fun lower(value: GemPreferencesService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemPreferencesService {
        return GemPreferencesService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemPreferencesService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPreferencesService) = 8UL

    override fun write(value: GemPreferencesService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
