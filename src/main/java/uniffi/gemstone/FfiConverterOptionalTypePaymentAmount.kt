/*
 * Serializes an optional PaymentAmount as a flag byte plus the FfiConverterTypePaymentAmount
 * encoding when the flag is 1; read restores null from a 0 flag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePaymentAmount: FfiConverterRustBuffer<PaymentAmount?> {
    override fun read(buf: ByteBuffer): PaymentAmount? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePaymentAmount.read(buf)
    }

    override fun allocationSize(value: PaymentAmount?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, an amount taking 16 bytes needs 17 in total.
            return 1UL + FfiConverterTypePaymentAmount.allocationSize(value)
        }
    }

    override fun write(value: PaymentAmount?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePaymentAmount.write(value, buf)
        }
    }
}
