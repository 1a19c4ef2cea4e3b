/*
 * Encodes GemPerpetualRefreshStep as a 4-byte integer written as ordinal plus one, and decodes it
 * by the reverse shift.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualRefreshStep: FfiConverterRustBuffer<GemPerpetualRefreshStep> {
    override fun read(buf: ByteBuffer): GemPerpetualRefreshStep {
        return try {
            // Wire value 3 maps to entries[2]; a value of 0 or above the entry count gives a bad
            // index that throws and is rethrown below.
            GemPerpetualRefreshStep.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemPerpetualRefreshStep): ULong = 4UL

    override fun write(value: GemPerpetualRefreshStep, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
