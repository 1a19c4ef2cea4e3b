/*
 * Encodes YieldProvider constants as 1-based ordinals in 4 bytes, so the second constant becomes
 * 2; decoding reverses this and rejects unknown numbers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeYieldProvider: FfiConverterRustBuffer<YieldProvider> {
    override fun read(buf: ByteBuffer) = try {
        YieldProvider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: YieldProvider) = 4UL

    override fun write(value: YieldProvider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
