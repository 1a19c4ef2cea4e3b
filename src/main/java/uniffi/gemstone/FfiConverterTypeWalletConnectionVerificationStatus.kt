/*
 * Encodes WalletConnectionVerificationStatus as a 4-byte int equal to ordinal plus one. On read, a
 * value of 0 or one past the last constant gives an out-of-range array index, which is rethrown as
 * a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectionVerificationStatus: FfiConverterRustBuffer<WalletConnectionVerificationStatus> {
    override fun read(buf: ByteBuffer) = try {
        WalletConnectionVerificationStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WalletConnectionVerificationStatus) = 4UL

    override fun write(value: WalletConnectionVerificationStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
