/*
 * Converts GemConnectionStore values to 64-bit handles and back. It covers objects backed by a
 * native handle and also Kotlin implementations, which are kept in handleMap.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionStore: FfiConverter<GemConnectionStore, Long> {
    internal val handleMap = UniffiHandleMap<GemConnectionStore>()

    override fun lower(value: GemConnectionStore): Long {
        if (value is GemConnectionStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemConnectionStore {
        // Bit 0 decides which path is taken. An even handle is wrapped as a native-backed
        // GemConnectionStoreImpl, and an odd handle is removed from handleMap and returned.
        return if ((value and 1L) == 0L) {
            GemConnectionStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: GemConnectionStore) = 8UL
    override fun write(value: GemConnectionStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
