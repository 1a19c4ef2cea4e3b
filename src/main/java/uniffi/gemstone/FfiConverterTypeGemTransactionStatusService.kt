/*
 * Converts GemTransactionStatusService to a Long handle in both directions. A
 * GemTransactionStatusServiceImpl carries a handle from the other side, and lower hands out a
 * clone of it. Any other implementation is parked in handleMap, where insert yields the handle and
 * lift's remove takes the object back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionStatusService: FfiConverter<GemTransactionStatusService, Long> {
    internal val handleMap = UniffiHandleMap<GemTransactionStatusService>()

    override fun lift(value: Long): GemTransactionStatusService {
        // Handles with the low bit clear belong to native objects; others are kept in handleMap
        return if ((value and 1L) == 0L) {
            GemTransactionStatusServiceImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemTransactionStatusService = lift(buf.getLong())

    override fun lower(value: GemTransactionStatusService): Long =
        if (value is GemTransactionStatusServiceImpl) {
            value.uniffiCloneHandle()
        } else {
            handleMap.insert(value)
        }

    /**
     * Only the Long handle is written, so the size is 8 bytes whatever the object holds.
     */
    override fun allocationSize(value: GemTransactionStatusService) = 8UL

    override fun write(value: GemTransactionStatusService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
