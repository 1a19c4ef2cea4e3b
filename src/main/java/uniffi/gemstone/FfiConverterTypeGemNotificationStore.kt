/*
 * Moves notification store objects across the boundary as 64-bit handles. A handle with its low
 * bit clear is wrapped in a new GemNotificationStoreImpl, and one with the bit set is removed from
 * handleMap. lower puts any store that is not a GemNotificationStoreImpl into handleMap.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNotificationStore: FfiConverter<GemNotificationStore, Long> {
    internal val handleMap = UniffiHandleMap<GemNotificationStore>()

    override fun lift(value: Long): GemNotificationStore {
        if ((value and 1.toLong()) == 0.toLong()) {
            return GemNotificationStoreImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun read(buf: java.nio.ByteBuffer): GemNotificationStore {
        return lift(buf.getLong())
    }

    override fun lower(value: GemNotificationStore): Long {
        when(value) {
            is GemNotificationStoreImpl -> return value.uniffiCloneHandle()
            else -> return handleMap.insert(value)
        }
    }

    override fun allocationSize(value: GemNotificationStore) = 8UL
    override fun write(value: GemNotificationStore, buf: java.nio.ByteBuffer) {
        buf.putLong(lower(value))
    }
}
