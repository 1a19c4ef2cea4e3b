/*
 * Passes GemSwapStore values as Long handles: a GemSwapStoreImpl sends a clone of its own handle,
 * while any other implementation is registered in handleMap and its new handle is sent.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapStore: FfiConverter<GemSwapStore, Long> {
    internal val handleMap = UniffiHandleMap<GemSwapStore>()

    override fun lower(value: GemSwapStore): Long {
        if(value is GemSwapStoreImpl) {
            return value.uniffiCloneHandle()
        }
        // The entry stays in handleMap until lift removes it for a handle whose low bit is set.
        return handleMap.insert(value)
    }

    override fun lift(value: Long): GemSwapStore {
        // Handles with the low bit clear come from Rust; others are Kotlin-side callbacks
        if((1L and value) == 0L) {
            return GemSwapStoreImpl(UniffiWithHandle, value)
        }
        return handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer): GemSwapStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSwapStore) = 8UL

    override fun write(value: GemSwapStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
