/*
 * Passes a GemSupportService across the boundary as a 64-bit handle. Lowering clones the object's
 * handle, lifting wraps a handle in a new GemSupportService, and the buffer form is that same
 * long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSupportService : FfiConverter<GemSupportService, Long> {
    override fun lower(value: GemSupportService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemSupportService = GemSupportService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemSupportService = lift(buf.getLong())

    override fun allocationSize(value: GemSupportService) = 8UL

    override fun write(
        value: GemSupportService,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
