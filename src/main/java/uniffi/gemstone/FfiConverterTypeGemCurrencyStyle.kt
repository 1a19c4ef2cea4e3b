/*
 * Encodes a currency style as a four-byte tag that is one more than the constant's ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCurrencyStyle: FfiConverterRustBuffer<GemCurrencyStyle> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes that offset; a tag of 0 or one past the last constant throws a
        // RuntimeException.
        GemCurrencyStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemCurrencyStyle) = 4UL

    override fun write(value: GemCurrencyStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
