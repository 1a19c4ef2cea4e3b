/*
 * Encodes a GemDurationUnit as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemDurationUnit: FfiConverterRustBuffer<GemDurationUnit> {
    override fun read(buf: ByteBuffer) = try {
        // Codes start at 1, so a stored 1 gives the first constant, while 0 or anything past the
        // last constant fails indexing and is rethrown below.
        GemDurationUnit.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemDurationUnit) = 4UL

    override fun write(value: GemDurationUnit, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
