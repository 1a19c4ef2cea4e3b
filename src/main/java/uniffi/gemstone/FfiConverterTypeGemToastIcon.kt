/*
 * Stores a GemToastIcon as a 4-byte Int of its ordinal plus one, for example ordinal 0 as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemToastIcon: FfiConverterRustBuffer<GemToastIcon> {
    /**
     * A value of 0, or one beyond the entry count, indexes out of range and becomes a
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        GemToastIcon.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemToastIcon) = 4UL

    override fun write(value: GemToastIcon, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
