/*
 * Converts GemAmountSymbolPlacement to and from a 4-byte int tag in a ByteBuffer, where the tag is
 * the constant's ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountSymbolPlacement : FfiConverterRustBuffer<GemAmountSymbolPlacement> {
    override fun read(buf: ByteBuffer): GemAmountSymbolPlacement {
        return try {
            // Tag 1 maps to the first constant; tag 0, a negative tag or a tag past the last
            // constant falls outside the array and is rethrown as a RuntimeException.
            GemAmountSymbolPlacement.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemAmountSymbolPlacement): ULong = 4UL

    override fun write(value: GemAmountSymbolPlacement, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
