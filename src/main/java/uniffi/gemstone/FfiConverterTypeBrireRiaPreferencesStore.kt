package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Kotlin-implemented stores stay in handleMap while Rust holds their handle. lift removes the
 * entry, so each such handle can be lifted only once.
 */
object FfiConverterTypeBrireRiaPreferencesStore: FfiConverter<BrireRiaPreferencesStore, Long> {
    internal val handleMap = UniffiHandleMap<BrireRiaPreferencesStore>()

    override fun lower(value: BrireRiaPreferencesStore): Long {
        if (value is BrireRiaPreferencesStoreImpl) {
            // Rust-implemented object.  Clone the handle and return it
            return value.uniffiCloneHandle()
        } else {
            // Kotlin object, register it in the handle map and return the new handle.
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): BrireRiaPreferencesStore {
        // The low bit tells the two kinds apart: 0 is a Rust-owned handle, and 1 is a handleMap
        // entry.
        return if ((1L and value) == 0L) {
            // Rust handle, wrap it in the Rust-backed implementation
            BrireRiaPreferencesStoreImpl(UniffiWithHandle, value)
        } else {
            // Kotlin callback handle, get the concrete Kotlin instance
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): BrireRiaPreferencesStore {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * This matches the single putLong in write.
     */
    override fun allocationSize(value: BrireRiaPreferencesStore) = 8UL

    override fun write(value: BrireRiaPreferencesStore, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
