/*
 * Passes signer objects across the FFI as 64-bit handles, not as serialized data. lower hands over
 * a cloned handle for a Rust-backed implementation and registers any other implementation in
 * handleMap. lift reverses this and takes a callback back out of the map when its handle returns.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectSigner: FfiConverter<BrireRiaConnectSigner, Long> {
    internal val handleMap = UniffiHandleMap<BrireRiaConnectSigner>()

    override fun lift(value: Long): BrireRiaConnectSigner {
        // Even handles belong to Rust-side objects, odd ones to callbacks kept in the handle map
        return if ((1L and value) == 0L) BrireRiaConnectSignerImpl(UniffiWithHandle, value) else handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer): BrireRiaConnectSigner {
        return lift(buf.getLong())
    }

    override fun lower(value: BrireRiaConnectSigner): Long {
        // A Rust-backed signer is passed by its own cloned handle, so it is never stored in
        // handleMap.
        return  if (value is BrireRiaConnectSignerImpl) value.uniffiCloneHandle() else handleMap.insert(value)
    }

    override fun allocationSize(value: BrireRiaConnectSigner): ULong {
        return 8UL
    }

    override fun write(value: BrireRiaConnectSigner, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
