/*
 * Passes GemAddressStore across the FFI as a Long handle. It covers both the GemAddressStoreImpl
 * wrapper around a handle and other implementations, which are kept in handleMap under their
 * handles.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddressStore: FfiConverter<GemAddressStore, Long> {
    internal val handleMap = UniffiHandleMap<GemAddressStore>()

    override fun lower(value: GemAddressStore): Long {
        // A GemAddressStoreImpl already holds a handle; any other implementation is inserted into
        // handleMap, and the handle that insert returns is sent instead.
        if (value is GemAddressStoreImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemAddressStore {
        // Even handles belong to Rust-side objects, odd ones to Kotlin implementations in the handle map
        return if ((value and 1.toLong()) == 0.toLong()) {
            GemAddressStoreImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemAddressStore {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemAddressStore) = 8UL

    override fun write(value: GemAddressStore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
