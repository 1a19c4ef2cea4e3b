/*
 * Converts GemPriceAlertToggle constants to and from a fixed four-byte integer tag in a buffer,
 * one tag per constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemPriceAlertToggle: FfiConverterRustBuffer<GemPriceAlertToggle> {
    override fun read(buf: ByteBuffer) = try {
        // Tags start at 1, so tag 0 gives index -1 and throws.
        GemPriceAlertToggle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPriceAlertToggle) = 4UL

    override fun write(value: GemPriceAlertToggle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
