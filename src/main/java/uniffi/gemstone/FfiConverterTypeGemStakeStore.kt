/*
 * Maps GemStakeStore objects to 64-bit handles and back; read and write move one handle through an
 * 8-byte buffer slot using lift and lower.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeStore: FfiConverter<GemStakeStore, Long> {
    internal val handleMap = UniffiHandleMap<GemStakeStore>()

    override fun lower(value: GemStakeStore): Long {
        if (value is GemStakeStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemStakeStore {
        // An even handle is wrapped in a new GemStakeStoreImpl, while an odd one is removed from
        // handleMap and that stored object is returned.
        return if ((value.and(1L) == 0L)) {
            GemStakeStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemStakeStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemStakeStore) = 8UL

    override fun write(value: GemStakeStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
