/*
 * Writes the transaction badge enum as a four-byte int and reads it back by position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemFiatTransactionBadge: FfiConverterRustBuffer<GemFiatTransactionBadge> {
    // Variants are written 1-based
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 gives ordinal 0; a value of 0, or one past the last variant, indexes out of
        // range and fails below.
        GemFiatTransactionBadge.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.throwWithCause("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemFiatTransactionBadge) = 4UL

    override fun write(value: GemFiatTransactionBadge, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
