/*
 * Stores each BrireRiaConnectRejectionReason as its ordinal plus one in 4 bytes, so reordering the
 * constants changes every tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectRejectionReason: FfiConverterRustBuffer<BrireRiaConnectRejectionReason> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 2 reads index 1, and tag 0 gives index -1 and throws.
        BrireRiaConnectRejectionReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaConnectRejectionReason) = 4UL

    override fun write(value: BrireRiaConnectRejectionReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
