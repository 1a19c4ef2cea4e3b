/*
 * Converts GemPaymentTarget values to and from a byte buffer. Each value is laid out as a 4-byte
 * tag naming the variant, followed by that variant's fields in a fixed order, each encoded by that
 * field type's own converter. write puts the tag and then the fields, allocationSize adds 4 for
 * the tag to the sizes of the same fields, and read takes the tag back and reads the fields in the
 * same order. The tag numbers, field order and field converters must match across all three
 * methods, or every byte after the first mismatch is misread.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

object FfiConverterTypeGemPaymentTarget : FfiConverterRustBuffer<GemPaymentTarget> {
    /**
     * Reads the tag with getInt, which moves the buffer position on by 4 bytes, then builds the
     * matching variant. Kotlin evaluates the constructor arguments left to right, so the field
     * reads consume the buffer in the order they are written. For example, a buffer starting with
     * tag 6 yields Unsupported after using only 4 bytes. Any tag outside 1 to 6, including 0 or a
     * negative number, goes to Fail.invalid instead of producing a value.
     */
    override fun read(buf: ByteBuffer): GemPaymentTarget =
            when (buf.getInt()) {
                1 ->
                        GemPaymentTarget.Confirm(
                                FfiConverterTypeGemTransferData.read(buf)
                        )
                2 ->
                        GemPaymentTarget.Verify(
                                FfiConverterString.read(buf),
                                FfiConverterTypePaymentLink.read(buf)
                        )
                // Tags 3 and 4 carry the same two fields, an asset and then a payment recipient,
                // so only the tag tells Amount apart from Recipient.
                3 ->
                        GemPaymentTarget.Amount(
                                FfiConverterTypeAsset.read(buf),
                                FfiConverterTypeGemPaymentRecipient.read(buf)
                        )
                4 ->
                        GemPaymentTarget.Recipient(
                                FfiConverterTypeAsset.read(buf),
                                FfiConverterTypeGemPaymentRecipient.read(buf)
                        )
                // SelectAsset reads the recipient before the chain sequence, the same order write
                // uses for it.
                5 ->
                        GemPaymentTarget.SelectAsset(
                                FfiConverterTypeGemPaymentRecipient.read(buf),
                                FfiConverterSequenceTypeChain.read(buf),
                        )
                // Unsupported has no fields, so reading it consumes the tag and nothing else.
                6 ->
                        GemPaymentTarget.Unsupported
                else -> Fail.invalid("invalid enum value, something is very wrong!!")
            }

    /**
     * Returns, as an unsigned Long, the exact number of bytes write will produce for this value: 4
     * for the tag plus the sizes of the variant's fields. For example, Unsupported needs just 4
     * bytes.
     */
    override fun allocationSize(value: GemPaymentTarget) =
            when (value) {
                    is GemPaymentTarget.Confirm ->
                            (
                                    // Size of the Int value (4 bytes}
                                    4UL
                                    + FfiConverterTypeGemTransferData.allocationSize(value.transfer)
                            )
                    is GemPaymentTarget.Verify ->
                            (
                                    // Size of the Int value (4 bytes}
                                    4UL
                                    + FfiConverterString.allocationSize(value.url)
                                    + FfiConverterTypePaymentLink.allocationSize(value.link)
                            )
                    is GemPaymentTarget.Amount ->
                            (
                                    // Size of the Int value (4 bytes}
                                    4UL
                                    + FfiConverterTypeAsset.allocationSize(value.asset)
                                    + FfiConverterTypeGemPaymentRecipient.allocationSize(value.payment)
                            )
                    is GemPaymentTarget.Recipient ->
                            (
                                    // Size of the Int value (4 bytes}
                                    4UL
                                    + FfiConverterTypeAsset.allocationSize(value.asset)
                                    + FfiConverterTypeGemPaymentRecipient.allocationSize(value.payment)
                            )
                    is GemPaymentTarget.SelectAsset ->
                            (
                                    // Size of the Int value (4 bytes}
                                    4UL
                                    + FfiConverterTypeGemPaymentRecipient.allocationSize(value.payment)
                                    + FfiConverterSequenceTypeChain.allocationSize(value.chains)
                            )
                    is GemPaymentTarget.Unsupported ->
                        // Size of the Int value (4 bytes}
                        4UL
            }

    /**
     * The buffer must already have room for allocationSize(value) bytes, because a ByteBuffer put
     * past its limit throws BufferOverflowException.
     */
    override fun write(value: GemPaymentTarget, buf: ByteBuffer) {
        when (value) {
            is GemPaymentTarget.Confirm -> {
                // Tag numbers start at 1 and must match the cases in read.
                buf.putInt(1)
                FfiConverterTypeGemTransferData.write(value.transfer, buf)
                Unit
            }
            is GemPaymentTarget.Verify -> {
                buf.putInt(2)
                FfiConverterString.write(value.url, buf)
                FfiConverterTypePaymentLink.write(value.link, buf)
                Unit
            }
            is GemPaymentTarget.Amount -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemPaymentRecipient.write(value.payment, buf)
                Unit
            }
            is GemPaymentTarget.Recipient -> {
                buf.putInt(4)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemPaymentRecipient.write(value.payment, buf)
                Unit
            }
            is GemPaymentTarget.SelectAsset -> {
                buf.putInt(5)
                FfiConverterTypeGemPaymentRecipient.write(value.payment, buf)
                FfiConverterSequenceTypeChain.write(value.chains, buf)
            }
            is GemPaymentTarget.Unsupported ->
                buf.putInt(6)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
