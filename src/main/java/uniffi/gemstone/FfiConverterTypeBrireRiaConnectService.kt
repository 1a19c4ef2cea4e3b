/*
 * Passes BrireRiaConnectService across as a Long handle: lower takes one from uniffiCloneHandle,
 * and lift wraps a received handle in a new object, so the buffer form is 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectService: FfiConverter<BrireRiaConnectService, Long> {
    override fun lift(value: Long): BrireRiaConnectService {
        return BrireRiaConnectService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BrireRiaConnectService {
        return lift(buf.getLong())
    }

    override fun lower(value: BrireRiaConnectService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: BrireRiaConnectService) = 8UL

    override fun write(value: BrireRiaConnectService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
