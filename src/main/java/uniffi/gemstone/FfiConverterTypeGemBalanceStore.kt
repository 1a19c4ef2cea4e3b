package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * A GemBalanceStoreImpl passes a cloned handle. Any other Kotlin implementation is stored in
 * handleMap, and lift removes that entry when its handle comes back.
 */
internal object FfiConverterTypeGemBalanceStore: FfiConverter<GemBalanceStore, Long> {
    internal val handleMap = UniffiHandleMap<GemBalanceStore>()

    override fun lower(value: GemBalanceStore): Long {
        if (value is GemBalanceStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    // An even handle refers to a Rust-side object; an odd one to a Kotlin implementation held in handleMap.
    override fun lift(value: Long): GemBalanceStore {
        return if ((value and 1L) == 0L) {
            GemBalanceStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: GemBalanceStore) = 8UL

    override fun write(value: GemBalanceStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
