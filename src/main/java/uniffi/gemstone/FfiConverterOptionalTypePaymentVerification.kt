/*
 * Carries a PaymentVerification that may be missing: a byte of 0 means none, and a 1 means
 * FfiConverterTypePaymentVerification data follows immediately.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePaymentVerification: FfiConverterRustBuffer<PaymentVerification?> {
    override fun read(buf: ByteBuffer): PaymentVerification? {
        // Any nonzero byte is accepted as present, not only the 1 that write produces.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentVerification.read(buf)
    }

    override fun allocationSize(value: PaymentVerification?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePaymentVerification.allocationSize(value)
        }
    }

    override fun write(value: PaymentVerification?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentVerification.write(value, buf)
        }
    }
}
