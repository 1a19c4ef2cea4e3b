/*
 * Reads and writes GemEmptyStateText as a fixed 4-byte tag equal to its ordinal plus one, the same
 * scheme as the empty-state image and kind converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemEmptyStateText: FfiConverterRustBuffer<GemEmptyStateText> {
    override fun read(buf: ByteBuffer) = try {
        GemEmptyStateText.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.m("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Every constant takes exactly the one int tag, with no payload.
     */
    override fun allocationSize(value: GemEmptyStateText) = 4UL

    override fun write(value: GemEmptyStateText, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
