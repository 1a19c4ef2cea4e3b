/*
 * Maps each GemPerpetualPositionDetailRow constant to a 4-byte int equal to its ordinal plus one,
 * and maps it back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPositionDetailRow: FfiConverterRustBuffer<GemPerpetualPositionDetailRow> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 selects index 0. A value of 0, a negative value or one past the last
        // constant raises IndexOutOfBounds, which is rethrown as a RuntimeException.
        GemPerpetualPositionDetailRow.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPerpetualPositionDetailRow) = 4UL

    override fun write(value: GemPerpetualPositionDetailRow, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
