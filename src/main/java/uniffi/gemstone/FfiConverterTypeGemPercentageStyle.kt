/*
 * Maps GemPercentageStyle to a 4-byte Int equal to ordinal + 1 and back, so the first constant is
 * written and read as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeGemPercentageStyle : FfiConverterRustBuffer<GemPercentageStyle> {
    /**
     * Values outside 1 to the number of constants land in the catch and go to
     * ExceptionHelper.report.
     */
    override fun read(buf: ByteBuffer) = try {
        GemPercentageStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPercentageStyle) = 4UL

    override fun write(value: GemPercentageStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
