package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeveloperStore: FfiConverter<GemDeveloperStore, Long> {
    /**
     * Holds Kotlin implementations of GemDeveloperStore passed by handle. An entry stays here
     * until lift removes it.
     */
    internal val handleMap = UniffiHandleMap<GemDeveloperStore>()

    override fun lower(value: GemDeveloperStore): Long {
        return if (value is GemDeveloperStoreImpl) {
            // the object is GemDeveloperStoreImpl and we can use the streamlined implementation
            value.uniffiCloneHandle()
        } else {
            // the object is not GemDeveloperStoreImpl: it's some other class that implements GemDeveloperStore
            handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemDeveloperStore {
        // Bit 0 separates the two handle kinds. lift removes a tagged entry, so each tagged handle
        // can be lifted only once.
        return if ((value and 1L) == 0L) {
            // the Rust handle has a value with the tag equal to 0,
            // so we're pretty confident that it's GemDeveloperStoreImpl
            GemDeveloperStoreImpl(UniffiWithHandle, value)
        } else {
            // the tag is 1: the handle refers to an entry in handleMap
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemDeveloperStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemDeveloperStore) = 8UL

    override fun write(value: GemDeveloperStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
