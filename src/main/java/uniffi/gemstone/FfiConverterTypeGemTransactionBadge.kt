/*
 * Encodes a GemTransactionBadge as a 4-byte Int holding its ordinal plus one, and read subtracts
 * the one back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemTransactionBadge: FfiConverterRustBuffer<GemTransactionBadge> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or a value past the last constant, gives an index out of range and goes to
        // the catch.
        GemTransactionBadge.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemTransactionBadge) = 4UL

    override fun write(value: GemTransactionBadge, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
