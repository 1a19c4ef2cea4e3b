/*
 * Converts the Appearance enum to and from a 4-byte integer tag in a byte buffer, where each tag
 * is the constant's ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeAppearance: FfiConverterRustBuffer<Appearance> {
    override fun read(buf: ByteBuffer): Appearance {
        return try {
            Appearance.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // A tag of 0, or one above the number of constants, indexes outside values(); the
            // index error is passed on here as its cause.
            ExceptionHelper.throwWithMessage("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: Appearance) = 4UL

    override fun write(value: Appearance, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
