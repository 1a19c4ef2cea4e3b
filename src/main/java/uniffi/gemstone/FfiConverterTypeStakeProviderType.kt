/*
 * Encodes a StakeProviderType as a four-byte Int equal to its ordinal plus one; read subtracts
 * one, and an out-of-range value surfaces as a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeStakeProviderType : FfiConverterRustBuffer<StakeProviderType> {
    override fun read(buf: ByteBuffer) = try {
        StakeProviderType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: StakeProviderType) = 4UL

    override fun write(value: StakeProviderType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
