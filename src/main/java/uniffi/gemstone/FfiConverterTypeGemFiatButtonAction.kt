/*
 * Encodes GemFiatButtonAction as one four-byte int, its ordinal plus one, so reordering the enum
 * constants changes the bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatButtonAction: FfiConverterRustBuffer<GemFiatButtonAction> {
    override fun read(buf: ByteBuffer) = try {
        // A code of 0 or one past the last constant falls outside the array and becomes a
        // RuntimeException.
        GemFiatButtonAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemFiatButtonAction) = 4UL

    override fun write(value: GemFiatButtonAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
