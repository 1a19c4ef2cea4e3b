/*
 * Converts GemPerpetualButton to a 4-byte Int equal to ordinal + 1, and back by indexing values()
 * with that Int minus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeGemPerpetualButton : FfiConverterRustBuffer<GemPerpetualButton> {
    /**
     * Reordering the enum's constants changes the numbers they are written as. An out-of-range
     * number is reported through ExceptionHelper.
     */
    override fun read(buf: ByteBuffer) = try {
        GemPerpetualButton.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPerpetualButton) = 4UL

    override fun write(value: GemPerpetualButton, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
