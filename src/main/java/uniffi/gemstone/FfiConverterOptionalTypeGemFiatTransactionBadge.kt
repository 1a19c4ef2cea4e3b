/*
 * Encodes a nullable GemFiatTransactionBadge as one flag byte, followed only when non-null by the
 * bytes of FfiConverterTypeGemFiatTransactionBadge, so read, write and allocationSize must agree
 * on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFiatTransactionBadge: FfiConverterRustBuffer<GemFiatTransactionBadge?> {
    override fun read(buf: ByteBuffer): GemFiatTransactionBadge? {
        // The flag byte is always consumed first: zero yields null and leaves later bytes
        // untouched, and any nonzero flag hands the payload to the inner reader.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFiatTransactionBadge.read(buf)
    }

    override fun allocationSize(value: GemFiatTransactionBadge?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemFiatTransactionBadge.allocationSize(value)
        }
    }

    override fun write(value: GemFiatTransactionBadge?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFiatTransactionBadge.write(value, buf)
        }
    }
}
