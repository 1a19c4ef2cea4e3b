/*
 * Carries a nullable WalletConnection across the buffer as a tag byte, with
 * FfiConverterTypeWalletConnection supplying the value's bytes when present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeWalletConnection: FfiConverterRustBuffer<WalletConnection?> {
    override fun read(buf: ByteBuffer): WalletConnection? {
        // The tag is read unconditionally, so a null entry still uses one byte of the buffer.
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeWalletConnection.read(buf)
    }

    override fun allocationSize(value: WalletConnection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeWalletConnection.allocationSize(value)
        }
    }

    override fun write(value: WalletConnection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeWalletConnection.write(value, buf)
        }
    }
}
