/*
 * Encodes a banner button enum as a 4-byte integer equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemBannerButton: FfiConverterRustBuffer<GemBannerButton> {
    override fun read(buf: ByteBuffer): GemBannerButton =
        try {
            // Subtracting one gives the zero-based index, so 1 selects the first constant. A 0 or
            // out-of-range value throws, and is then passed to ExceptionHelper.fail.
            GemBannerButton.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemBannerButton) = 4UL

    override fun write(value: GemBannerButton, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
