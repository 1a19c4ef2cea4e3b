/*
 * Serializes a PaymentPrice as a currency string followed by a double amount. read, write and
 * allocationSize all follow that order, and the size is the string size plus the double
 * converter's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePaymentPrice: FfiConverterRustBuffer<PaymentPrice> {
    override fun read(buf: ByteBuffer): PaymentPrice {
        return PaymentPrice(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: PaymentPrice) = (
            FfiConverterString.allocationSize(value.currency) +
            FfiConverterDouble.allocationSize(value.amount)
    )

    override fun write(value: PaymentPrice, buf: ByteBuffer) {
        FfiConverterString.write(value.currency, buf)
        FfiConverterDouble.write(value.amount, buf)
    }
}
