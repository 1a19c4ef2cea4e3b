/*
 * Encodes an optional WalletId, held as a plain Kotlin String, as a presence byte followed by the
 * FfiConverterString encoding when non-null.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeWalletId: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 must come before the string so read knows to decode it.
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
