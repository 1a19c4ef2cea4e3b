/*
 * Passes a GemTransactionsService across the boundary as a 64-bit handle rather than by value.
 * lower clones the object's handle, lift wraps a received handle in a new object, and read and
 * write move that handle as an 8-byte Long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionsService: FfiConverter<GemTransactionsService, Long> {
    override fun lower(value: GemTransactionsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemTransactionsService {
        return GemTransactionsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemTransactionsService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemTransactionsService) = 8UL

    override fun write(value: GemTransactionsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
