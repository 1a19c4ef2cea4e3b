/*
 * Maps GemRecipientSectionKind to a 4-byte integer equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientSectionKind : FfiConverterRustBuffer<GemRecipientSectionKind> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one above the constant count, indexes out of range and becomes a
        // RuntimeException.
        GemRecipientSectionKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemRecipientSectionKind) = 4UL

    override fun write(value: GemRecipientSectionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
