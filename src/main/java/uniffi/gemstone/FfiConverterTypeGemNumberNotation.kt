/*
 * Encodes GemNumberNotation as a 4-byte integer equal to its ordinal plus one, so the first
 * constant is written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

object FfiConverterTypeGemNumberNotation : FfiConverterRustBuffer<GemNumberNotation> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one undoes write's offset; a 0 or too-large value gives an out-of-range
        // index, caught below.
        GemNumberNotation.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemNumberNotation) = 4UL

    override fun write(
        value: GemNumberNotation,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
