/*
 * Converts a PaymentQuote to and from a UniFFI byte buffer as three fields in a fixed order: id,
 * assetId, then value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePaymentQuote: FfiConverterRustBuffer<PaymentQuote> {
    override fun read(buf: ByteBuffer): PaymentQuote {
        return PaymentQuote(
            id = FfiConverterString.read(buf),
            assetId = FfiConverterString.read(buf),
            value = FfiConverterTypeGemBigUint.read(buf),
        )
    }

    /**
     * Sums the sizes of the same three fields that write emits, each measured by the same
     * converter that writes it.
     */
    override fun allocationSize(value: PaymentQuote) = (
            FfiConverterString.allocationSize(value.id) +
                    FfiConverterString.allocationSize(value.assetId) +
                    FfiConverterTypeGemBigUint.allocationSize(value.value)
            )

    override fun write(value: PaymentQuote, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
    }
}
