package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetStore: FfiConverter<GemAssetStore, Long> {
    internal val handleMap = UniffiHandleMap<GemAssetStore>()

    override fun lower(value: GemAssetStore): Long {
        // A GemAssetStoreImpl passes its cloned handle. Any other implementation is stored in
        // handleMap and passed by its map handle.
        if (value is GemAssetStoreImpl) {
            // Rust-implemented object.  Clone the handle and return it
            return value.uniffiCloneHandle()
        } else {
            // Kotlin object, generate a new vtable handle and return that.
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemAssetStore {
        // The low bit tells the origin: even handles come from Rust, odd ones from handleMap.
        // Lifting an odd one takes its entry out of the map.
        return if ((value and 1.toLong()) == 0.toLong()) {
            // Rust-generated handle, construct a new class that uses the handle to implement the
            // interface.
            GemAssetStoreImpl(UniffiWithHandle, value)
        } else {
            // Kotlin-generated handle, get the object from the handle map
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemAssetStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemAssetStore): ULong = 8UL

    override fun write(value: GemAssetStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
