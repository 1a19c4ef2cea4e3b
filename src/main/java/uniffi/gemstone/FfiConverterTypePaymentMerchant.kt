/*
 * Writes a PaymentMerchant as two strings, name then icon, and reads them back in the same order.
 * Changing the order in only one of the methods would put the icon into the name.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePaymentMerchant: FfiConverterRustBuffer<PaymentMerchant> {
    override fun read(buf: ByteBuffer): PaymentMerchant {
        return PaymentMerchant(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PaymentMerchant) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.icon)
    )

    override fun write(value: PaymentMerchant, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.icon, buf)
    }
}
