package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Passes GemWidgetService objects across the boundary as Long handles. lower takes the value from
 * uniffiCloneHandle, lift wraps a handle in a new object, and read and write store that handle as
 * 8 bytes.
 */
public object FfiConverterTypeGemWidgetService: FfiConverter<GemWidgetService, Long> {

    override fun lower(value: GemWidgetService): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): GemWidgetService = GemWidgetService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemWidgetService = lift(buf.getLong())

    override fun allocationSize(value: GemWidgetService) = 8UL

    override fun write(value: GemWidgetService, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
