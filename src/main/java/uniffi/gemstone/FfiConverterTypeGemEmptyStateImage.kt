/*
 * Encodes GemEmptyStateImage in a buffer as a 4-byte int equal to its ordinal plus one, and
 * decodes it back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemEmptyStateImage: FfiConverterRustBuffer<GemEmptyStateImage> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 selects values()[0]; a tag of 0 or one past the last constant falls into the catch
        // below.
        GemEmptyStateImage.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.m("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemEmptyStateImage) = 4UL

    override fun write(value: GemEmptyStateImage, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
