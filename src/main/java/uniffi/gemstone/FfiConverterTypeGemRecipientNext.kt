/*
 * Encodes GemRecipientNext as a 4-byte tag (1 or 2) followed by the payload written by that
 * payload type's own converter. Amount carries a payment recipient and Confirm carries transfer
 * data. read, write and allocationSize share this numbering, so changing a tag in only one of them
 * breaks decoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientNext: FfiConverterRustBuffer<GemRecipientNext>{
    override fun read(buf: ByteBuffer): GemRecipientNext {
        // An unknown tag throws IllegalStateException before any payload bytes are read.
        return when(buf.getInt()) {
            1 -> GemRecipientNext.Amount(
                    FfiConverterTypeGemPaymentRecipient.read(buf),
                    )
            2 -> GemRecipientNext.Confirm(
                    FfiConverterTypeGemTransferData.read(buf),
                    )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemRecipientNext) = when(value) {
        is GemRecipientNext.Amount -> (
                // Size of the Int indicating the variant
                4UL
                + FfiConverterTypeGemPaymentRecipient.allocationSize(value.payment)
        )
        is GemRecipientNext.Confirm -> (
                // Size of the Int indicating the variant
                4UL
                + FfiConverterTypeGemTransferData.allocationSize(value.transfer)
        )
    }

    override fun write(value: GemRecipientNext, buf: ByteBuffer) {
        when(value) {
            is GemRecipientNext.Amount -> {
                buf.putInt(1)
                FfiConverterTypeGemPaymentRecipient.write(value.payment, buf)
                Unit
            }
            is GemRecipientNext.Confirm -> {
                // Tag 2 has to match the Confirm branch in read, or the transfer bytes would be
                // decoded as the wrong type.
                buf.putInt(2)
                FfiConverterTypeGemTransferData.write(value.transfer, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
