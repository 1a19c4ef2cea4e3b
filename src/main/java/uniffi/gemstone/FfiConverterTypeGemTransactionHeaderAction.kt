package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * @suppress
 */
public object FfiConverterTypeGemTransactionHeaderAction: FfiConverterRustBuffer<GemTransactionHeaderAction> {
    /**
     * Same layout as the header: a 4-byte tag from 1 to 4, followed by the variant's strings.
     */
    override fun read(buf: ByteBuffer): GemTransactionHeaderAction {
            return when(buf.getInt()) {
            // Asset, Nft and Perpetual each hold one string, so the tag alone distinguishes them.
            // If read and write disagreed on a tag, the value would decode without error as the
            // wrong variant.
            1 -> GemTransactionHeaderAction.Asset(
                FfiConverterString.read(buf),
                )
            2 -> GemTransactionHeaderAction.Nft(
                FfiConverterString.read(buf),
                )
            // fromAssetId comes before toAssetId on the wire.
            3 -> GemTransactionHeaderAction.Swap(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> GemTransactionHeaderAction.Perpetual(
                FfiConverterString.read(buf),
                )
            else -> Logger2.log("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemTransactionHeaderAction) = when(value) {
        is GemTransactionHeaderAction.Asset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`assetId`)
            )
        }
        is GemTransactionHeaderAction.Nft -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`assetId`)
            )
        }
        is GemTransactionHeaderAction.Swap -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`fromAssetId`)
                + FfiConverterString.allocationSize(value.`toAssetId`)
            )
        }
        is GemTransactionHeaderAction.Perpetual -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`assetId`)
            )
        }
    }

    /**
     * Keep these tag numbers in step with read.
     */
    override fun write(value: GemTransactionHeaderAction, buf: ByteBuffer) {
        when(value) {
            is GemTransactionHeaderAction.Asset -> {
                buf.putInt(1)
                FfiConverterString.write(value.`assetId`, buf)
                Unit
            }
            is GemTransactionHeaderAction.Nft -> {
                buf.putInt(2)
                FfiConverterString.write(value.`assetId`, buf)
                Unit
            }
            is GemTransactionHeaderAction.Swap -> {
                buf.putInt(3)
                FfiConverterString.write(value.`fromAssetId`, buf)
                FfiConverterString.write(value.`toAssetId`, buf)
                Unit
            }
            is GemTransactionHeaderAction.Perpetual -> {
                buf.putInt(4)
                FfiConverterString.write(value.`assetId`, buf)
                Unit
            }
        }
    }

}
