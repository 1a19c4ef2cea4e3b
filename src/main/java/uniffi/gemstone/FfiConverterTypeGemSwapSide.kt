/*
 * Encodes GemSwapSide as a 4-byte Int equal to the constant's ordinal plus one, so the first
 * constant is written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapSide: FfiConverterRustBuffer<GemSwapSide> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or any value above the constant count, gives an out-of-range index and is
        // rethrown below.
        GemSwapSide.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemSwapSide) = 4UL

    override fun write(value: GemSwapSide, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
