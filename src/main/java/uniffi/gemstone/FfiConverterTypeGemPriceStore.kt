/*
 * Passes a GemPriceStore as a Long handle and uses the low bit to tell GemPriceStoreImpl handles
 * apart from objects kept in handleMap.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceStore: FfiConverter<GemPriceStore, Long> {
    internal val handleMap = UniffiHandleMap<GemPriceStore>()

    override fun lift(value: Long): GemPriceStore {
        // Example: 6 has low bit 0 and is wrapped as a GemPriceStoreImpl, while 7 has low bit 1
        // and is removed from handleMap and returned.
        if ((value and 1L) == 0L) {
            return GemPriceStoreImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun lower(value: GemPriceStore): Long {
        if (value is GemPriceStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun read(buf: ByteBuffer): GemPriceStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemPriceStore) = 8UL

    override fun write(value: GemPriceStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
