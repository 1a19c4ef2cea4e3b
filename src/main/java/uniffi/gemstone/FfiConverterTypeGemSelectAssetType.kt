/*
 * Encodes GemSelectAssetType as a 4-byte Int tag from 1 to 13, followed by a payload for the
 * variants that carry data. read, allocationSize and write each switch on the variant. The tag
 * numbers are written as literals rather than taken from declaration order, so all three switches
 * must stay in step. Only SwapReceive and Payment add bytes after the tag, encoded by the optional
 * and sequence AssetId converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSelectAssetType : FfiConverterRustBuffer<GemSelectAssetType> {
    override fun read(buf: ByteBuffer): GemSelectAssetType {
        
            // Reads the tag first, and for tags 6 and 7 reads the payload that follows it. For
            // example, tag 7 yields Payment with the asset id list decoded from the next bytes.
            // Any tag outside 1 to 13, including 0, reaches the else branch and throws.
            return when(buf.getInt()) {
            1 -> GemSelectAssetType.Send
            2 -> GemSelectAssetType.Receive
            3 -> GemSelectAssetType.ReceiveCollection
            4 -> GemSelectAssetType.Buy
            5 -> GemSelectAssetType.SwapPay
            6 -> GemSelectAssetType.SwapReceive(
                FfiConverterOptionalTypeAssetId.read(buf),
                )
            7 -> GemSelectAssetType.Payment(
                FfiConverterSequenceTypeAssetId.read(buf),
                )
            8 -> GemSelectAssetType.Manage
            9 -> GemSelectAssetType.PriceAlert
            10 -> GemSelectAssetType.Deposit
            11 -> GemSelectAssetType.Withdraw
            12 -> GemSelectAssetType.WalletSearch
            13 -> GemSelectAssetType.WalletSearchResults
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Every variant costs 4 bytes for the tag, and SwapReceive and Payment add the size their
     * payload converter reports. This when has no else branch, so the compiler requires it to name
     * every subtype.
     */
    override fun allocationSize(value: GemSelectAssetType) = when(value) {
        is GemSelectAssetType.Send -> 4UL
        is GemSelectAssetType.Receive -> 4UL
        is GemSelectAssetType.ReceiveCollection -> 4UL
        is GemSelectAssetType.Buy -> 4UL
        is GemSelectAssetType.SwapPay -> 4UL
        is GemSelectAssetType.SwapReceive -> {
            (4UL
            + FfiConverterOptionalTypeAssetId.allocationSize(value.`payAssetId`))
        }
        is GemSelectAssetType.Payment -> {
            (4UL
            + FfiConverterSequenceTypeAssetId.allocationSize(value.`assetIds`))
        }
        is GemSelectAssetType.Manage -> 4UL
        is GemSelectAssetType.PriceAlert -> 4UL
        is GemSelectAssetType.Deposit -> 4UL
        is GemSelectAssetType.Withdraw -> 4UL
        is GemSelectAssetType.WalletSearch -> 4UL
        is GemSelectAssetType.WalletSearchResults -> 4UL
    }

    override fun write(value: GemSelectAssetType, buf: ByteBuffer){
        when(value) {
            is GemSelectAssetType.Send -> {
                buf.putInt(1)
                Unit
            }
            is GemSelectAssetType.Receive -> {
                buf.putInt(2)
                Unit
            }
            is GemSelectAssetType.ReceiveCollection -> {
                buf.putInt(3)
                Unit
            }
            is GemSelectAssetType.Buy -> {
                buf.putInt(4)
                Unit
            }
            is GemSelectAssetType.SwapPay -> {
                buf.putInt(5)
                Unit
            }
            is GemSelectAssetType.SwapReceive -> {
                // The tag goes first so that read can choose the variant before it reads
                // payAssetId.
                buf.putInt(6)
                FfiConverterOptionalTypeAssetId.write(value.`payAssetId`, buf)
                Unit
            }
            is GemSelectAssetType.Payment -> {
                buf.putInt(7)
                FfiConverterSequenceTypeAssetId.write(value.`assetIds`, buf)
                Unit
            }
            is GemSelectAssetType.Manage -> {
                buf.putInt(8)
                Unit
            }
            is GemSelectAssetType.PriceAlert -> {
                buf.putInt(9)
                Unit
            }
            is GemSelectAssetType.Deposit -> {
                buf.putInt(10)
                Unit
            }
            is GemSelectAssetType.Withdraw -> {
                buf.putInt(11)
                Unit
            }
            is GemSelectAssetType.WalletSearch -> {
                buf.putInt(12)
                Unit
            }
            is GemSelectAssetType.WalletSearchResults -> {
                buf.putInt(13)
                Unit
            }
        }
    }
}
