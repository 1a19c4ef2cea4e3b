/*
 * Encodes BrireRiaSecretKind as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSecretKind: FfiConverterRustBuffer<BrireRiaSecretKind> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to index 0. A tag of 0, or one past the last constant, becomes a
        // RuntimeException.
        BrireRiaSecretKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaSecretKind) = 4UL

    override fun write(value: BrireRiaSecretKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
