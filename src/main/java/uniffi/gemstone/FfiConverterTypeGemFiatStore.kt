package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatStore: FfiConverter<GemFiatStore, Long> {
    internal val handleMap = UniffiHandleMap<GemFiatStore>()

    // Handles with the low bit clear belong to Rust; the rest are foreign objects kept in the handle map
    override fun lift(value: Long): GemFiatStore {
        if ((value and 1.toLong()) == 0.toLong()) {
            return GemFiatStoreImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun lower(value: GemFiatStore): Long {
        if (value is GemFiatStoreImpl) {
            // Rust-backed objects pass a cloned handle. Foreign implementations are registered in
            // the handle map and passed by their map handle.
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * A fixed 8 bytes, matching the single getLong in read and putLong in write.
     */
    override fun allocationSize(value: GemFiatStore) = 8UL
    override fun write(value: GemFiatStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
