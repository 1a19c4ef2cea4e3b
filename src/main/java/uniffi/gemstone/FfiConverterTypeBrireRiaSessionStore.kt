package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaSessionStore : FfiConverter<BrireRiaSessionStore, Long> {
    /**
     * Keeps Kotlin-side implementations reachable while Rust refers to them only by handle.
     */
    internal val handleMap = UniffiHandleMap<BrireRiaSessionStore>()

    override fun lower(value: BrireRiaSessionStore): Long {
        return if (value is BrireRiaSessionStoreImpl) {
            // Rust-generated implementations have a cloneable handle, we can just use it
            value.uniffiCloneHandle()
        } else {
            // Without a cloneable handle, we need to create a new reference
            handleMap.insert(value)
        }
    }

    override fun lift(value: Long): BrireRiaSessionStore {
        // The low bit tells the two origins apart. Even values are Rust-generated handles, and odd
        // values are looked up in handleMap.
        return if ((value and 1.toLong()) == 0.toLong()) {
            // Rust-generated handle, construct a new class that uses the handle to implement the
            // interface
            BrireRiaSessionStoreImpl(UniffiWithHandle, value)
        } else {
            // Rust does not own the handle.  Pull out the object stored by lower.
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: BrireRiaSessionStore) = 8UL

    override fun write(value: BrireRiaSessionStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
