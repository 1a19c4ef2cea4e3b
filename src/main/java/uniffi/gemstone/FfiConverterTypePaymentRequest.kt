/*
 * Converts a PaymentRequest to and from a UniFFI byte buffer: a required address string followed
 * by five optional fields, each handled by its own optional converter. read, allocationSize and
 * write all walk the fields in the same order, so each method stays in step with the others.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePaymentRequest: FfiConverterRustBuffer<PaymentRequest> {
    /**
     * Fields are read back in the order write emits them. Changing the order in one method alone
     * would shift every following field, so the rest of the buffer would decode wrongly or fail.
     */
    override fun read(buf: ByteBuffer): PaymentRequest {
        return PaymentRequest(
            address = FfiConverterString.read(buf),
            amount = FfiConverterOptionalTypePaymentAmount.read(buf),
            memo = FfiConverterOptionalString.read(buf),
            label = FfiConverterOptionalString.read(buf),
            references = FfiConverterOptionalSequenceString.read(buf),
            assetId = FfiConverterOptionalTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: PaymentRequest) = (
            FfiConverterString.allocationSize(value.address) +
                    FfiConverterOptionalTypePaymentAmount.allocationSize(value.amount) +
                    FfiConverterOptionalString.allocationSize(value.memo) +
                    FfiConverterOptionalString.allocationSize(value.label) +
                    FfiConverterOptionalSequenceString.allocationSize(value.references) +
                    FfiConverterOptionalTypeAssetId.allocationSize(value.assetId)
            )

    override fun write(value: PaymentRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterOptionalTypePaymentAmount.write(value.amount, buf)
        FfiConverterOptionalString.write(value.memo, buf)
        FfiConverterOptionalString.write(value.label, buf)
        FfiConverterOptionalSequenceString.write(value.references, buf)
        FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
    }
}
