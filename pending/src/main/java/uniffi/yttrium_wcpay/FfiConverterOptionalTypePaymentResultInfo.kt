/*
 * Serializes an optional PaymentResultInfo as a leading flag byte (0 for null, 1 for present),
 * then FfiConverterTypePaymentResultInfo's bytes. A null costs exactly one byte.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterOptionalTypePaymentResultInfo: FfiConverterRustBuffer<PaymentResultInfo?> {
    override fun read(buf: ByteBuffer): PaymentResultInfo? {
        // The flag is consumed before the check, so the buffer position advances even when null is
        // returned.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentResultInfo.read(buf)
    }

    override fun allocationSize(value: PaymentResultInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePaymentResultInfo.allocationSize(value)
        }
    }

    override fun write(value: PaymentResultInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentResultInfo.write(value, buf)
        }
    }
}
