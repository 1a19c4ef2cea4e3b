package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeStore: FfiConverter<GemNodeStore, Long> {
    internal val handleMap = UniffiHandleMap<GemNodeStore>()

    /**
     * Rust-backed instances pass a cloned handle of their own. Any other implementation is stored
     * in handleMap and travels as its key.
     */
    override fun lower(value: GemNodeStore): Long {
        if (value is GemNodeStoreImpl) {
            return value.uniffiCloneHandle();
        }
        return handleMap.insert(value)
    }

    /**
     * A foreign object is removed from the map when lifted, so each lowered key can be lifted only
     * once.
     */
    override fun lift(value: Long): GemNodeStore {
        if ((value and 1.toLong()) == 0.toLong()) {
            // Low bit clear: a handle owned by the Rust side
            return GemNodeStoreImpl(UniffiWithHandle, value)
        }
        // Low bit set: a foreign implementation kept in the handle map
        return handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer): GemNodeStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemNodeStore) = 8UL

    override fun write(value: GemNodeStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
