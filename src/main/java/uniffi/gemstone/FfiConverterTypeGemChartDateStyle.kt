/*
 * Converts GemChartDateStyle to and from a 4-byte int in a ByteBuffer; write stores the ordinal
 * plus one, and read subtracts one to index values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

object FfiConverterTypeGemChartDateStyle: FfiConverterRustBuffer<GemChartDateStyle> {
    override fun read(buf: ByteBuffer) = try {
        GemChartDateStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // A stored 0, or any value past the last constant, lands here.
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        throw IllegalStateException()
    }

    override fun allocationSize(value: GemChartDateStyle) = 4UL

    override fun write(value: GemChartDateStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
