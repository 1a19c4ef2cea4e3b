/*
 * Passes a BrireRiaService as a 64-bit handle. lower clones the object's handle, lift wraps a
 * handle in a new instance, and read and write move that handle as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaService: FfiConverter<BrireRiaService, Long> {
    override fun lower(value: BrireRiaService) = value.uniffiCloneHandle()
    override fun lift(value: Long): BrireRiaService = BrireRiaService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): BrireRiaService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BrireRiaService) = 8UL

    override fun write(value: BrireRiaService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
