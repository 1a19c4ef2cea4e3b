/*
 * Encodes GemConfirmAction as a 4-byte Int equal to its ordinal plus one, so the first constant
 * travels as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemConfirmAction : FfiConverterRustBuffer<GemConfirmAction> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0, or one past the last constant, indexes outside values() and is
        // reported before the exception is rethrown.
        GemConfirmAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        throw e
    }

    override fun allocationSize(value: GemConfirmAction) = 4UL

    override fun write(value: GemConfirmAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
