/*
 * Encodes GemValidatorSectionKind as a 4-byte Int equal to its ordinal plus one, and
 * GemValidatorSection uses it for its kind field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemValidatorSectionKind: FfiConverterRustBuffer<GemValidatorSectionKind> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or a value above the constant count, raises the caught index error.
        GemValidatorSectionKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.error("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: GemValidatorSectionKind) = 4UL

    override fun write(value: GemValidatorSectionKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
