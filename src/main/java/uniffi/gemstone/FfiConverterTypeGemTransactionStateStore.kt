/*
 * Moves GemTransactionStateStore values across as Long handles of two kinds. A
 * GemTransactionStateStoreImpl wraps a handle from the other side. Any other implementation is
 * stored in handleMap and is represented by the handle that insert returns. For that second kind,
 * lower and lift work in pairs, because lift calls remove on the entry that lower inserted.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionStateStore: FfiConverter<GemTransactionStateStore, Long> {
    /**
     * Holds Kotlin-side implementations between lower and lift, keyed by their handle.
     */
    internal val handleMap = UniffiHandleMap<GemTransactionStateStore>()

    override fun lift(value: Long): GemTransactionStateStore {
        // Handles with the low bit clear belong to native objects; others are kept in handleMap
        return if ((value and 1L) == 0L) {
            GemTransactionStateStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemTransactionStateStore = lift(buf.getLong())

    override fun lower(value: GemTransactionStateStore): Long =
        if (value is GemTransactionStateStoreImpl) {
            value.uniffiCloneHandle()
        } else {
            handleMap.insert(value)
        }

    override fun allocationSize(value: GemTransactionStateStore) = 8UL

    override fun write(value: GemTransactionStateStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
