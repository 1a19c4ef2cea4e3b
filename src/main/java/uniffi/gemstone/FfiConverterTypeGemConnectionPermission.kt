/*
 * Encodes GemConnectionPermission as a four-byte int that holds the ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionPermission: FfiConverterRustBuffer<GemConnectionPermission> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 gives the first constant, while 0, a negative value or a value past the last
        // constant is rethrown as RuntimeException.
        GemConnectionPermission.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemConnectionPermission) = 4UL

    override fun write(value: GemConnectionPermission, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
