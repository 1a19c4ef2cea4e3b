package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaStore : FfiConverter<BrireRiaStore, Long> {
    /**
     * Holds BrireRiaStore implementations written in Kotlin, keyed by the handle passed to Rust.
     */
    internal val handleMap = UniffiHandleMap<BrireRiaStore>()

    override fun lower(value: BrireRiaStore): Long {
        return if (value is BrireRiaStoreImpl) {
            // Rust-generated implementations have a cloneable handle, we can just use it
            value.uniffiCloneHandle()
        } else {
            // Without a cloneable handle, we need to create a new reference
            handleMap.insert(value)
        }
    }

    override fun lift(value: Long): BrireRiaStore {
        // An even handle is wrapped as BrireRiaStoreImpl. An odd one is taken as a key into
        // handleMap.
        return if ((value and 1.toLong()) == 0.toLong()) {
            // Rust-generated handle, construct a new class that uses the handle to implement the
            // interface
            BrireRiaStoreImpl(UniffiWithHandle, value)
        } else {
            // Rust does not own the handle.  Pull out the object stored by lower.
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: BrireRiaStore) = 8UL

    override fun write(value: BrireRiaStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
