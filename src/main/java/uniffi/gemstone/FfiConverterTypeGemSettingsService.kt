/*
 * Passes GemSettingsService objects as 8-byte handles: write stores the handle from lower as a
 * long, and read takes a long back and lifts it into a GemSettingsService built with
 * UniffiWithHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSettingsService: FfiConverter<GemSettingsService, Handle> {
    override fun lower(value: GemSettingsService): Handle {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Handle): GemSettingsService {
        return GemSettingsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSettingsService {
        // Handles are stored as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSettingsService) = 8UL

    override fun write(value: GemSettingsService, buf: ByteBuffer) {
        // Handles are stored as 8 bytes.
        buf.putLong(lower(value))
    }
}
