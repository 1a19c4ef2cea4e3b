/*
 * Encodes NameProvider by storing its ordinal plus one in 4 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeNameProvider : FfiConverterRustBuffer<NameProvider> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one turns the stored one-based number into an array index; 0 or a value that
        // is too large throws into the catch.
        NameProvider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.logError("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NameProvider) = 4UL

    override fun write(value: NameProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
