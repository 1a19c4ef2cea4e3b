/*
 * Converts a GemDeviceService to and from a Handle for foreign calls, and stores that handle in a
 * ByteBuffer as one 8-byte long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NOTHING_TO_INLINE")
public object FfiConverterTypeGemDeviceService: FfiConverter<GemDeviceService, Handle> {
    override fun lower(value: GemDeviceService): Handle = value.uniffiCloneHandle()

    override fun lift(value: Handle): GemDeviceService = GemDeviceService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemDeviceService = lift(buf.getLong())

    /**
     * Always 8 bytes, the one long that write puts and read gets.
     */
    override fun allocationSize(value: GemDeviceService) = 8UL

    override fun write(value: GemDeviceService, buf: ByteBuffer) { buf.putLong(lower(value)) }
}
