/*
 * Serializes a PaymentInvoice as five fields back to back: link, merchant, an optional price, a
 * sequence of quotes and an optional verification, each through its own converter. Nothing marks
 * the field boundaries, so each converter must consume exactly what it wrote, and read,
 * allocationSize and write must keep this one order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePaymentInvoice: FfiConverterRustBuffer<PaymentInvoice> {
    override fun read(buf: ByteBuffer): PaymentInvoice {
        // Arguments are positional. The link read first is a tagged PaymentLink, so it consumes
        // its own tag and string before the merchant's bytes begin.
        return PaymentInvoice(
            FfiConverterTypePaymentLink.read(buf),
            FfiConverterTypePaymentMerchant.read(buf),
            FfiConverterOptionalTypePaymentPrice.read(buf),
            FfiConverterSequenceTypePaymentQuote.read(buf),
            FfiConverterOptionalTypePaymentVerification.read(buf),
        )
    }

    override fun allocationSize(value: PaymentInvoice) = (
            FfiConverterTypePaymentLink.allocationSize(value.link) +
            FfiConverterTypePaymentMerchant.allocationSize(value.merchant) +
            FfiConverterOptionalTypePaymentPrice.allocationSize(value.price) +
            FfiConverterSequenceTypePaymentQuote.allocationSize(value.quotes) +
            FfiConverterOptionalTypePaymentVerification.allocationSize(value.verification)
    )

    override fun write(value: PaymentInvoice, buf: ByteBuffer) {
        FfiConverterTypePaymentLink.write(value.link, buf)
        FfiConverterTypePaymentMerchant.write(value.merchant, buf)
        FfiConverterOptionalTypePaymentPrice.write(value.price, buf)
        FfiConverterSequenceTypePaymentQuote.write(value.quotes, buf)
        FfiConverterOptionalTypePaymentVerification.write(value.verification, buf)
    }
}
