/*
 * Encodes GemAmountSign as a 4-byte int equal to its ordinal plus one, so the first constant is 1;
 * read reverses this and rejects out-of-range values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountSign: FfiConverterRustBuffer<GemAmountSign> {
    override fun read(buf: ByteBuffer) = try {
        GemAmountSign.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAmountSign) = 4UL

    override fun write(value: GemAmountSign, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
