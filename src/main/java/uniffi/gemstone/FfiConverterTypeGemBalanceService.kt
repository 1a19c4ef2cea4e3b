/*
 * Passes a balance service across the boundary as a 64-bit handle. lower clones the object's
 * handle, lift wraps a handle in a new object, and read and write move that handle through the
 * buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBalanceService: FfiConverter<GemBalanceService, Long> {
    override fun lower(value: GemBalanceService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemBalanceService {
        return GemBalanceService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemBalanceService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemBalanceService) = 8UL

    override fun write(value: GemBalanceService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
