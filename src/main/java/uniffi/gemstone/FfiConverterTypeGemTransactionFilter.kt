/*
 * Encodes a transaction filter as a 4-byte Int holding its ordinal plus one, and decodes it by
 * indexing the enum's constants.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemTransactionFilter: FfiConverterRustBuffer<GemTransactionFilter> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 gives index 0, and a stored 0 lands out of range.
        GemTransactionFilter.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemTransactionFilter) = 4UL

    override fun write(value: GemTransactionFilter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
