/*
 * Maps each SwapperSlippageMode to a four-byte int equal to its ordinal plus one, so the first
 * constant is written as 1. read subtracts one and uses the result as an index into values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapperSlippageMode : FfiConverterRustBuffer<SwapperSlippageMode> {
    override fun read(buf: ByteBuffer) = try {
        SwapperSlippageMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SwapperSlippageMode) = 4UL

    override fun write(value: SwapperSlippageMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
