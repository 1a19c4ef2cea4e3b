/*
 * Passes GemBannerStore objects as 64-bit handles: lower and write give a handle, lift and read
 * turn one back, and the handle's lowest bit picks the path.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerStore: FfiConverter<GemBannerStore, Long> {
    internal val handleMap = UniffiHandleMap<GemBannerStore>()

    override fun lower(value: GemBannerStore): Long {
        if (value is GemBannerStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }

    }

    override fun allocationSize(value: GemBannerStore) = 8UL

    override fun write(value: GemBannerStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }

    override fun lift(value: Long): GemBannerStore {
        // An even handle, e.g. 4, is wrapped as GemBannerStoreImpl; an odd one, e.g. 5, is removed
        // from handleMap.
        if ((value and 1.toLong()) == 0.toLong()) {
                return GemBannerStoreImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }

    }

    override fun read(buf: ByteBuffer): GemBannerStore {
        return lift(buf.getLong())
    }
}
