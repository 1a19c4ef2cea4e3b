/*
 * Encodes a currency section kind as a four-byte tag that is one more than the constant's ordinal.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCurrencySectionKind: FfiConverterRustBuffer<GemCurrencySectionKind> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 1 picks the first constant; 0 or a tag past the last constant falls out of
        // range and is rethrown.
        GemCurrencySectionKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemCurrencySectionKind) = 4UL

    override fun write(value: GemCurrencySectionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
