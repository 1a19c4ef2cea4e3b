/*
 * Encodes a GemEmptyStateAction as a 4-byte int of its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemEmptyStateAction: FfiConverterRustBuffer<GemEmptyStateAction> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 maps to the first constant. Any value from 1 up to the constant count is
        // valid, and anything outside that range fails indexing and is rethrown as a
        // RuntimeException.
        GemEmptyStateAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemEmptyStateAction) = 4UL

    override fun write(value: GemEmptyStateAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
