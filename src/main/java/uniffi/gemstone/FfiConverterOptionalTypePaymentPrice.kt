/*
 * Encodes a nullable PaymentPrice as one tag byte and, for a non-null price, the bytes from
 * FfiConverterTypePaymentPrice; the three methods share this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePaymentPrice: FfiConverterRustBuffer<PaymentPrice?> {
    override fun read(buf: ByteBuffer): PaymentPrice? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentPrice.read(buf)
    }

    override fun allocationSize(value: PaymentPrice?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePaymentPrice.allocationSize(value)
        }
    }

    override fun write(value: PaymentPrice?, buf: ByteBuffer) {
        // A null price writes only the 0 tag, which allocationSize counts as 1.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentPrice.write(value, buf)
        }
    }
}
