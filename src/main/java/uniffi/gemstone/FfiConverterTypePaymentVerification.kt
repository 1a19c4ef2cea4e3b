/*
 * Converts a PaymentVerification, whose only field is the url string, to and from a UniFFI buffer.
 * Its encoded size is just that string's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePaymentVerification: FfiConverterRustBuffer<PaymentVerification> {
    override fun read(buf: ByteBuffer): PaymentVerification {
        return PaymentVerification(
            url = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PaymentVerification) = (
            FfiConverterString.allocationSize(value.url)
            )

    override fun write(value: PaymentVerification, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}
