package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * @suppress
 */
public object FfiConverterTypeGemTransactionHeader: FfiConverterRustBuffer<GemTransactionHeader> {
    /**
     * A 4-byte variant tag from 1 to 5 comes first, followed by that variant's fields in
     * declaration order.
     */
    override fun read(buf: ByteBuffer): GemTransactionHeader {
            return when(buf.getInt()) {
            // Amount and Value carry the same payload type, so only the tag tells them apart.
            // Swapping tags 1 and 2 would decode without error as the other variant.
            1 -> GemTransactionHeader.Amount(
                FfiConverterTypeGemValueHeader.read(buf),
                )
            2 -> GemTransactionHeader.Value(
                FfiConverterTypeGemValueHeader.read(buf),
                )
            // from is read before to, matching write. Reversing either side swaps the two amounts.
            3 -> GemTransactionHeader.Swap(
                FfiConverterTypeGemHeaderAmount.read(buf),
                FfiConverterTypeGemHeaderAmount.read(buf),
                )
            // The optional name comes before the required imageUrl.
            4 -> GemTransactionHeader.Nft(
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                )
            5 -> GemTransactionHeader.AssetImage(
                FfiConverterTypeGemAssetIcon.read(buf),
                )
            else -> Logger2.log("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write emits. For Amount that is 4 for the tag plus the header's own
     * size.
     */
    override fun allocationSize(value: GemTransactionHeader) = when(value) {
        is GemTransactionHeader.Amount -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemValueHeader.allocationSize(value.`header`)
            )
        }
        is GemTransactionHeader.Value -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemValueHeader.allocationSize(value.`header`)
            )
        }
        is GemTransactionHeader.Swap -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemHeaderAmount.allocationSize(value.`from`)
                + FfiConverterTypeGemHeaderAmount.allocationSize(value.`to`)
            )
        }
        is GemTransactionHeader.Nft -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalString.allocationSize(value.`name`)
                + FfiConverterString.allocationSize(value.`imageUrl`)
            )
        }
        is GemTransactionHeader.AssetImage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`)
            )
        }
    }

    /**
     * These tags must mirror read exactly, since nothing else in the buffer identifies the
     * variant.
     */
    override fun write(value: GemTransactionHeader, buf: ByteBuffer) {
        when(value) {
            is GemTransactionHeader.Amount -> {
                buf.putInt(1)
                FfiConverterTypeGemValueHeader.write(value.`header`, buf)
                Unit
            }
            is GemTransactionHeader.Value -> {
                buf.putInt(2)
                FfiConverterTypeGemValueHeader.write(value.`header`, buf)
                Unit
            }
            is GemTransactionHeader.Swap -> {
                buf.putInt(3)
                FfiConverterTypeGemHeaderAmount.write(value.`from`, buf)
                FfiConverterTypeGemHeaderAmount.write(value.`to`, buf)
                Unit
            }
            is GemTransactionHeader.Nft -> {
                buf.putInt(4)
                FfiConverterOptionalString.write(value.`name`, buf)
                FfiConverterString.write(value.`imageUrl`, buf)
                Unit
            }
            is GemTransactionHeader.AssetImage -> {
                buf.putInt(5)
                FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
                Unit
            }
        }
    }

}
