/*
 * Converts a GemPreferencesStore to and from a 64-bit handle, which is stored in buffers as 8
 * bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPreferencesStore: FfiConverter<GemPreferencesStore, Long> {
    internal val handleMap = UniffiHandleMap<GemPreferencesStore>()

    /**
     * A GemPreferencesStoreImpl sends the handle from uniffiCloneHandle. Any other implementation
     * is inserted into handleMap, and the map's handle is sent instead.
     */
    override fun lower(value: GemPreferencesStore): Long {
        if (value is GemPreferencesStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemPreferencesStore {
        // The lowest bit picks the route: when it is clear, a GemPreferencesStoreImpl is built
        // around the handle, and when it is set, the object is removed from handleMap.
        return if (value and 1L == 0L) {
            GemPreferencesStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemPreferencesStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPreferencesStore) = 8UL

    override fun write(value: GemPreferencesStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
