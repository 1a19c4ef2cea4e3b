/*
 * Encodes a GemHeaderButtonKind as a 4-byte int equal to its ordinal plus one, so the first
 * constant is written as 1 and reordering the constants changes the encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemHeaderButtonKind: FfiConverterRustBuffer<GemHeaderButtonKind> {
    override fun read(buf: ByteBuffer) =
        try {
            // Subtracting 1 maps the tag back to an index, so a tag of 0 or one above the constant
            // count falls outside values() and reaches the catch.
            GemHeaderButtonKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemHeaderButtonKind) = 4UL

    override fun write(value: GemHeaderButtonKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
