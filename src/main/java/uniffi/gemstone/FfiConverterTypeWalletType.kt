/*
 * Maps WalletType to a 4-byte int equal to its ordinal plus one; reading 0, a negative number or a
 * value past the last constant throws a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletType: FfiConverterRustBuffer<WalletType> {
    override fun read(buf: ByteBuffer) = try {
        WalletType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WalletType) = 4UL

    override fun write(value: WalletType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
