/*
 * Encodes GemNumberRounding as a 4-byte integer holding its ordinal plus one, which read turns
 * back into an index.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

object FfiConverterTypeGemNumberRounding : FfiConverterRustBuffer<GemNumberRounding> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0 becomes index -1, which throws an ArrayIndexOutOfBoundsException and so
        // lands in the catch below.
        GemNumberRounding.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemNumberRounding) = 4UL

    override fun write(
        value: GemNumberRounding,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
