/*
 * Passes GemConfirmService across the boundary as a Long handle. read and lift wrap the handle
 * with UniffiWithHandle, while write and lower send the value returned by uniffiCloneHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmService: FfiConverter<GemConfirmService, Long> {
    override fun lift(value: Long): GemConfirmService {
        return GemConfirmService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemConfirmService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemConfirmService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * The size is fixed at 8 bytes because only the Long handle goes into the buffer.
     */
    override fun allocationSize(value: GemConfirmService) = 8UL

    override fun write(value: GemConfirmService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
