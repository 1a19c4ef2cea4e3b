/*
 * Encodes a GemAmountKeyboard entry as its ordinal plus one in 4 bytes, and decodes the reverse
 * way.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountKeyboard : FfiConverterRustBuffer<GemAmountKeyboard> {
    override fun read(buf: ByteBuffer) =
        try {
            // For example, tag 1 maps to the first declared entry, so reordering the entries
            // changes the meaning of every tag.
            GemAmountKeyboard.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemAmountKeyboard) = 4UL

    override fun write(value: GemAmountKeyboard, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
