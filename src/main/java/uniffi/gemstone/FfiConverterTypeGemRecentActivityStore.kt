/*
 * Maps GemRecentActivityStore callback implementations to Long handles. A
 * GemRecentActivityStoreImpl passes its cloned handle, and any other implementation is stored in
 * handleMap under the handle insert returns.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

// FFI type for callback interfaces
public object FfiConverterTypeGemRecentActivityStore: FfiConverter<GemRecentActivityStore, Long> {
    internal val handleMap = UniffiHandleMap<GemRecentActivityStore>()

    override fun lower(value: GemRecentActivityStore): Long {
        return if (value is GemRecentActivityStoreImpl) {
            value.uniffiCloneHandle()
        } else {
            handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemRecentActivityStore {
        // Handles with the low bit clear belong to Rust-side objects
        return if ((value and 1L) == 0L) {
            GemRecentActivityStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemRecentActivityStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemRecentActivityStore) = 8UL

    override fun write(value: GemRecentActivityStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
