/*
 * Passes a GemNftStore as a Long: a GemNftStoreImpl sends a cloned handle, and any other
 * implementation is put into handleMap and sent by key.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNftStore : FfiConverter<GemNftStore, Long> {
    internal val handleMap = UniffiHandleMap<GemNftStore>()

    override fun lift(value: Long): GemNftStore {
        // An even value is taken as a native handle; an odd one is a handleMap key, and lift
        // removes that entry.
        if ((value and 1L) == 0L) {
            return GemNftStoreImpl(UniffiWithHandle, value)
        }

        return handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: GemNftStore): Long {
        if (value is GemNftStoreImpl) {
            return value.uniffiCloneHandle()
        }

        return handleMap.insert(value)
    }

    override fun allocationSize(value: GemNftStore) = 8UL

    override fun write(value: GemNftStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
