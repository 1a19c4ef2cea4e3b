/*
 * Stores each GemAcquireAssetFlow as a 4-byte int, its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAcquireAssetFlow: FfiConverterRustBuffer<GemAcquireAssetFlow> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects values()[0]; a 0 or an int past the last entry throws and is
        // rewrapped as a RuntimeException.
        GemAcquireAssetFlow.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemAcquireAssetFlow) = 4UL

    override fun write(value: GemAcquireAssetFlow, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
