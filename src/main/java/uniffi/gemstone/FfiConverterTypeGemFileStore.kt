package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFileStore: FfiConverter<GemFileStore, Long> {
    internal val handleMap = UniffiHandleMap<GemFileStore>()

    // Handles with the low bit clear belong to Rust; the rest are foreign objects kept in the handle map
    override fun lift(value: Long): GemFileStore {
        if ((value and 1.toLong()) == 0.toLong()) {
            return GemFileStoreImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun lower(value: GemFileStore): Long {
        if (value is GemFileStoreImpl) {
            // A Rust-backed store hands over a cloned handle. Any other implementation is stored
            // in the handle map, and its map handle crosses instead.
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Always 8 bytes, one long per handle in both read and write.
     */
    override fun allocationSize(value: GemFileStore) = 8UL
    override fun write(value: GemFileStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
