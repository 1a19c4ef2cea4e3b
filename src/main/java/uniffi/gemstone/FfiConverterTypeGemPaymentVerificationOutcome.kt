/*
 * Encodes GemPaymentVerificationOutcome as a 4-byte Int equal to its ordinal plus one, and decodes
 * it by subtracting one and indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeGemPaymentVerificationOutcome : FfiConverterRustBuffer<GemPaymentVerificationOutcome> {
    /**
     * A tag of 0, or one above the number of constants, gives an index out of range, which is
     * caught and passed to ExceptionHelper.report.
     */
    override fun read(buf: ByteBuffer) = try {
        GemPaymentVerificationOutcome.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemPaymentVerificationOutcome) = 4UL

    override fun write(value: GemPaymentVerificationOutcome, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
