/*
 * Encodes GemTransactionStateTone as a 4-byte Int equal to its ordinal plus one, and reverses that
 * on read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemTransactionStateTone: FfiConverterRustBuffer<GemTransactionStateTone> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 gives the first constant, while 0, negatives or values above the constant
        // count miss the array and land in the catch.
        GemTransactionStateTone.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        throw IllegalStateException(e)
    }

    override fun allocationSize(value: GemTransactionStateTone) = 4UL

    override fun write(value: GemTransactionStateTone, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
