/*
 * Encodes GemRecipientScan as a 4-byte tag followed by its payload: 1 means Confirm with transfer
 * data and 2 means Recipient with a payment recipient. The payload types are the same as in
 * GemRecipientNext, but the numbering there is reversed, so bytes from the two converters are not
 * interchangeable.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientScan: FfiConverterRustBuffer<GemRecipientScan>{
    override fun read(buf: ByteBuffer): GemRecipientScan {
        // Tags other than 1 and 2 throw IllegalStateException, and nothing past the tag is
        // consumed in that case.
        return when(buf.getInt()) {
            1 -> GemRecipientScan.Confirm(
                    FfiConverterTypeGemTransferData.read(buf),
                    )
            2 -> GemRecipientScan.Recipient(
                    FfiConverterTypeGemPaymentRecipient.read(buf),
                    )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch costs 4 tag bytes plus the payload converter's size, matching what write emits.
     */
    override fun allocationSize(value: GemRecipientScan) = when(value) {
        is GemRecipientScan.Confirm -> (
                // Size of the Int indicating the variant
                4UL
                + FfiConverterTypeGemTransferData.allocationSize(value.transfer)
        )
        is GemRecipientScan.Recipient -> (
                // Size of the Int indicating the variant
                4UL
                + FfiConverterTypeGemPaymentRecipient.allocationSize(value.payment)
        )
    }

    override fun write(value: GemRecipientScan, buf: ByteBuffer) {
        when(value) {
            is GemRecipientScan.Confirm -> {
                buf.putInt(1)
                FfiConverterTypeGemTransferData.write(value.transfer, buf)
                Unit
            }
            is GemRecipientScan.Recipient -> {
                buf.putInt(2)
                FfiConverterTypeGemPaymentRecipient.write(value.payment, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
