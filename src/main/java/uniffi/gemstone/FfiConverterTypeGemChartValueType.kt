/*
 * Stores GemChartValueType as a 4-byte integer equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartValueType: FfiConverterRustBuffer<GemChartValueType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored value of 0, or one past the last constant, indexes outside values() and is
        // rethrown as RuntimeException.
        GemChartValueType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemChartValueType) = 4UL

    override fun write(value: GemChartValueType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
