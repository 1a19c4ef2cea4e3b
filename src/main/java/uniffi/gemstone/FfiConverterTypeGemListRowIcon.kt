/*
 * Converts GemListRowIcon to a 4-byte int holding its ordinal plus one, and back via values()[tag
 * - 1], so tag 1 is the first constant. Reordering the constants changes every encoded value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemListRowIcon : FfiConverterRustBuffer<GemListRowIcon> {
    override fun read(buf: ByteBuffer) = try {
        GemListRowIcon.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemListRowIcon) = 4UL

    override fun write(value: GemListRowIcon, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
