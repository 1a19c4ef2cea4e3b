/*
 * Writes each WalletSource as its ordinal plus one in 4 bytes; read maps back by index, so
 * reordering the constants changes every encoded value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletSource: FfiConverterRustBuffer<WalletSource> {
    override fun read(buf: ByteBuffer) = try {
        WalletSource.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WalletSource) = 4UL

    override fun write(value: WalletSource, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
