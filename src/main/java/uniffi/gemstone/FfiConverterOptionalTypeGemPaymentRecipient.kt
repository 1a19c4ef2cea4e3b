/*
 * Encodes an optional GemPaymentRecipient as a flag byte plus, for non-null values, the
 * FfiConverterTypeGemPaymentRecipient encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPaymentRecipient: FfiConverterRustBuffer<GemPaymentRecipient?> {
    override fun read(buf: ByteBuffer): GemPaymentRecipient? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPaymentRecipient.read(buf)
    }

    override fun allocationSize(value: GemPaymentRecipient?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one flag byte plus the inner size, for example 30 inner bytes give 31.
            return 1UL + FfiConverterTypeGemPaymentRecipient.allocationSize(value)
        }
    }

    override fun write(value: GemPaymentRecipient?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemPaymentRecipient.write(value, buf)
        }
    }
}
