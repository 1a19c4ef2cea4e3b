/*
 * Writes a GemCandleTooltipRow as its ordinal plus one in four bytes and reads it back by
 * subtracting one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCandleTooltipRow: FfiConverterRustBuffer<GemCandleTooltipRow> {
    override fun read(buf: ByteBuffer) = try {
        // For example, a wire value of 2 picks the second constant, while 0 becomes index -1 and
        // fails.
        GemCandleTooltipRow.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemCandleTooltipRow) = 4UL

    override fun write(value: GemCandleTooltipRow, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
