/*
 * Passes a contact editor service object across the boundary as a 64-bit handle. lower takes a
 * handle from uniffiCloneHandle, lift wraps a received handle in a new object, and read and write
 * store that handle as an 8-byte long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactEditorService: FfiConverter<GemContactEditorService, Long> {
    override fun lower(value: GemContactEditorService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemContactEditorService {
        return GemContactEditorService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemContactEditorService {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemContactEditorService) = 8UL

    override fun write(value: GemContactEditorService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
