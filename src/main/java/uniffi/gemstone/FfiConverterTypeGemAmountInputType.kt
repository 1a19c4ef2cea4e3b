/*
 * Encodes a GemAmountInputType entry as a 4-byte integer equal to its ordinal plus one, and
 * decodes the reverse way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountInputType : FfiConverterRustBuffer<GemAmountInputType> {
    override fun read(buf: ByteBuffer) =
        try {
            // A tag of 0, or one above the number of entries, indexes out of range and becomes a
            // RuntimeException.
            GemAmountInputType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemAmountInputType) = 4UL

    override fun write(value: GemAmountInputType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
