/*
 * Converts GemTransactionStateService objects to and from a raw Long handle: lift wraps an
 * incoming handle in a new object, and lower obtains a handle through uniffiCloneHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionStateService: FfiConverter<GemTransactionStateService, Long> {
    override fun lift(value: Long): GemTransactionStateService {
        return GemTransactionStateService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemTransactionStateService = lift(buf.getLong())

    override fun lower(value: GemTransactionStateService): Long = value.uniffiCloneHandle()

    /**
     * Only the Long handle goes into the buffer, so every value takes a fixed 8 bytes.
     */
    override fun allocationSize(value: GemTransactionStateService) = 8UL

    override fun write(value: GemTransactionStateService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
