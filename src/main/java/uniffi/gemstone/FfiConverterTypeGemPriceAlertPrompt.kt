/*
 * Converts GemPriceAlertPrompt constants to and from a 4-byte int equal to ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemPriceAlertPrompt: FfiConverterRustBuffer<GemPriceAlertPrompt> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 1 selects the first constant; 0 or anything too large goes to the catch.
        GemPriceAlertPrompt.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPriceAlertPrompt) = 4UL

    override fun write(value: GemPriceAlertPrompt, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
