/*
 * Converts GemPriceAlertLabel constants to and from a 4-byte int holding the constant's ordinal
 * plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemPriceAlertLabel: FfiConverterRustBuffer<GemPriceAlertLabel> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to index 0, and 0 or any number past the last constant throws into the
        // catch.
        GemPriceAlertLabel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPriceAlertLabel) = 4UL

    override fun write(value: GemPriceAlertLabel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
