package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmRowContent: FfiConverterRustBuffer<GemConfirmRowContent>{
    override fun read(buf: ByteBuffer): GemConfirmRowContent {
        // The leading Int picks the variant, numbered from 1 in the order below. It must match the
        // numbers used in write.
        return when(buf.getInt()) {
            1 -> GemConfirmRowContent.Row(
                FfiConverterTypeGemListRow.read(buf),
                )
            2 -> GemConfirmRowContent.Recipient(
                FfiConverterTypeGemAddressRow.read(buf),
                )
            // Details has no fields, so only its four-byte tag is on the wire.
            3 -> GemConfirmRowContent.Details
            // The PaymentAsset fields follow the tag in the order title, symbol, selectable,
            // assetIds, the same order write uses.
            4 -> GemConfirmRowContent.PaymentAsset(
                title = FfiConverterTypeGemListRowTitle.read(buf),
                symbol = FfiConverterString.read(buf),
                selectable = FfiConverterBoolean.read(buf),
                assetIds = FfiConverterSequenceTypeAssetId.read(buf),
                )
            else -> {
                // An unknown tag throws after consuming only the tag. Its payload length cannot be
                // known, so reading on would misalign every later field.
                throw RuntimeException("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Each variant costs four bytes for its tag plus its fields' sizes. This must agree byte for
     * byte with what write emits.
     */
    override fun allocationSize(value: GemConfirmRowContent): ULong {
        return when(value) {
            is GemConfirmRowContent.Row -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterTypeGemListRow.allocationSize(value.row)
                )
            is GemConfirmRowContent.Recipient -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    + FfiConverterTypeGemAddressRow.allocationSize(value.row)
                )
            is GemConfirmRowContent.Details -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                )
            is GemConfirmRowContent.PaymentAsset -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                    FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                    FfiConverterString.allocationSize(value.symbol) +
                    FfiConverterBoolean.allocationSize(value.selectable) +
                    FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
                )
        }
    }

    override fun write(value: GemConfirmRowContent, buf: ByteBuffer) {
        when(value) {
            is GemConfirmRowContent.Row -> {
                // These tag numbers must equal those in read. Renumbering one side alone makes the
                // other decode the wrong variant.
                buf.putInt(1)
                FfiConverterTypeGemListRow.write(value.row, buf)
                Unit
            }
            is GemConfirmRowContent.Recipient -> {
                buf.putInt(2)
                FfiConverterTypeGemAddressRow.write(value.row, buf)
                Unit
            }
            is GemConfirmRowContent.Details -> {
                buf.putInt(3)
                Unit
            }
            is GemConfirmRowContent.PaymentAsset -> {
                buf.putInt(4)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.symbol, buf)
                FfiConverterBoolean.write(value.selectable, buf)
                FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
                Unit
            }
        }
    }
}
