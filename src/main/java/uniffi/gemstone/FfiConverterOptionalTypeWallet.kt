/*
 * Encodes an optional Wallet as a presence byte, then the FfiConverterTypeWallet encoding when a
 * value exists.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeWallet: FfiConverterRustBuffer<Wallet?> {
    override fun read(buf: ByteBuffer): Wallet? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeWallet.read(buf)
    }

    override fun allocationSize(value: Wallet?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeWallet.allocationSize(value)
        }
    }

    override fun write(value: Wallet?, buf: ByteBuffer) {
        // Null writes only the 0 tag with no payload, which matches the early return in read.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeWallet.write(value, buf)
        }
    }
}
