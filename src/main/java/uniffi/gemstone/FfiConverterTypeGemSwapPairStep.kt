/*
 * Encodes GemSwapPairStep constants as a 4-byte int holding ordinal plus one, so the first
 * constant writes 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPairStep: FfiConverterRustBuffer<GemSwapPairStep> {
    override fun read(buf: ByteBuffer): GemSwapPairStep {
        return try {
            // A tag of 0, or one above the constant count, indexes out of range and is rethrown as
            // IllegalStateException.
            GemSwapPairStep.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw IllegalStateException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemSwapPairStep) = 4UL

    override fun write(value: GemSwapPairStep, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
