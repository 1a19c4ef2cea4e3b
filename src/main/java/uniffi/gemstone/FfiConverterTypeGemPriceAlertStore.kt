/*
 * Passes GemPriceAlertStore values as 64-bit handles, covering both store objects that wrap a
 * handle and other Kotlin implementations, which are kept in handleMap.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertStore: FfiConverter<GemPriceAlertStore, Long> {
    /**
     * Holds the stores that have no handle of their own, keyed by the handle given out for them.
     */
    internal val handleMap = UniffiHandleMap<GemPriceAlertStore>()

    override fun lower(value: GemPriceAlertStore): Long {
        // An Impl already wraps a handle, so a clone of it is sent; any other implementation is
        // stored in the map and its new key is sent.
        if (value is GemPriceAlertStoreImpl) {
            return value.uniffiCloneHandle()
        }
        return handleMap.insert(value)
    }

    // Handles with the low bit clear come from Rust; the others belong to the Kotlin-side handle map
    override fun lift(value: Long): GemPriceAlertStore =
        if ((value and 1L) == 0L) {
            GemPriceAlertStoreImpl(UniffiWithHandle, value)
        } else {
            // Removing the entry means each inserted store can be lifted back only once.
            handleMap.remove(value)
        }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: GemPriceAlertStore) = 8UL

    override fun write(value: GemPriceAlertStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
