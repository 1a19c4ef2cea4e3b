/*
 * Maps a nullable PaymentInfo to and from a RustBuffer. Write puts flag 0 for null, or 1 followed
 * by the value, and read consumes the flag before delegating.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterOptionalTypePaymentInfo: FfiConverterRustBuffer<PaymentInfo?> {
    override fun read(buf: ByteBuffer): PaymentInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentInfo.read(buf)
    }

    override fun allocationSize(value: PaymentInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the flag byte plus the payload, so a PaymentInfo needing 20 bytes
            // reserves 21.
            return 1UL + FfiConverterTypePaymentInfo.allocationSize(value)
        }
    }

    override fun write(value: PaymentInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentInfo.write(value, buf)
        }
    }
}
