/*
 * Encodes GemDayLabel as a 4-byte integer equal to its ordinal plus one, and read subtracts one to
 * index values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDayLabel: FfiConverterRustBuffer<GemDayLabel> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0 gives index -1, which is caught below.
        GemDayLabel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemDayLabel) = 4UL

    override fun write(value: GemDayLabel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
