/*
 * Encodes GemDelegationAction as a 4-byte integer equal to its ordinal plus one, like the
 * GemDayLabel converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationAction: FfiConverterRustBuffer<GemDelegationAction> {
    override fun read(buf: ByteBuffer) = try {
        // For example, wire value 2 selects values()[1], the second constant, and values out of
        // range throw.
        GemDelegationAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemDelegationAction) = 4UL

    override fun write(value: GemDelegationAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
