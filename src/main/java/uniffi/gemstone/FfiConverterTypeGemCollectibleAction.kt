/*
 * Stores GemCollectibleAction as a 4-byte integer equal to its ordinal plus one, so the first
 * constant is stored as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleAction: FfiConverterRustBuffer<GemCollectibleAction> {
    override fun read(buf: ByteBuffer) = try {
        // A value of zero, a negative value or one past the last constant falls outside values()
        // and ends as RuntimeException.
        GemCollectibleAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemCollectibleAction) = 4UL

    override fun write(value: GemCollectibleAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
