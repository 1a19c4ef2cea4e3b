/*
 * Encodes the progress step enum as a 4-byte integer equal to its ordinal plus one, and decodes it
 * back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapProgressStep: FfiConverterRustBuffer<GemSwapProgressStep> {
    override fun read(buf: ByteBuffer) =
        try {
            // Wire value 1 selects ordinal 0; 0, a negative value or one above the entry count
            // indexes outside values() and is rethrown as a RuntimeException.
            GemSwapProgressStep.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: GemSwapProgressStep) = 4UL

    override fun write(value: GemSwapProgressStep, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
