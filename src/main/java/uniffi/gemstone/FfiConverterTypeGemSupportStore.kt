/*
 * Passes a GemSupportStore as a 64-bit handle. GemSupportStoreImpl objects hand over a clone of
 * their own handle, while other implementations are stored in handleMap and are referred to by the
 * key that insert returns.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSupportStore : FfiConverter<GemSupportStore, Long> {
    internal val handleMap = UniffiHandleMap<GemSupportStore>()

    override fun lower(value: GemSupportStore): Long =
        if (value is GemSupportStoreImpl) {
            value.uniffiCloneHandle()
        } else {
            handleMap.insert(value)
        }

    override fun lift(value: Long): GemSupportStore =
        if (value.rem(2) == 0L) {
            GemSupportStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }

    override fun read(buf: ByteBuffer): GemSupportStore = lift(buf.getLong())

    override fun allocationSize(value: GemSupportStore) = 8UL

    override fun write(
        value: GemSupportStore,
        buf: ByteBuffer,
    ) {
        buf.putLong(lower(value))
    }
}
