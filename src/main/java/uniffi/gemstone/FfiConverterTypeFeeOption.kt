/*
 * Encodes a FeeOption as a 4-byte integer equal to its declaration ordinal plus one, so the first
 * constant is 1, and reordering the constants changes the encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFeeOption: FfiConverterRustBuffer<FeeOption> {
    override fun read(buf: ByteBuffer) = try {
        FeeOption.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: FeeOption) = 4UL

    override fun write(value: FeeOption, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
