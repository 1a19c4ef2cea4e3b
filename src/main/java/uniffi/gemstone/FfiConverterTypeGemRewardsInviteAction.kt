/*
 * Encodes GemRewardsInviteAction as its ordinal plus one in a 4-byte integer; read reverses this
 * by subtracting one and indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsInviteAction: FfiConverterRustBuffer<GemRewardsInviteAction> {
    override fun read(buf: ByteBuffer) = try {
        GemRewardsInviteAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Raised for any stored number outside 1 to the constant count, keeping the index error as
        // the cause.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemRewardsInviteAction) = 4UL

    override fun write(value: GemRewardsInviteAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
