/*
 * Maps WalletConnectionState constants to 4-byte ints as ordinal plus one, so the first constant
 * is written as 1. Reordering the constants changes the encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectionState: FfiConverterRustBuffer<WalletConnectionState> {
    override fun read(buf: ByteBuffer) = try {
        WalletConnectionState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WalletConnectionState) = 4UL

    override fun write(value: WalletConnectionState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
