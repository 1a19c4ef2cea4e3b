/*
 * Encodes each GemPushNotification variant as a 4-byte integer tag followed by that variant's
 * string fields. read switches on the tag to rebuild the variant, write emits the same tag and
 * fields, and allocationSize adds 4 bytes for the tag to the size of the fields. Tags 1 through 10
 * must stay paired with the same variant and field order in all three methods, or bytes written as
 * one variant would be decoded as another.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPushNotification: FfiConverterRustBuffer<GemPushNotification>{
    override fun read(buf: ByteBuffer): GemPushNotification {
        // The tag is consumed first, and each branch then reads exactly the strings that variant
        // carries. Any tag outside 1 to 10 reaches the else branch and throws without reading
        // further.
        return when(buf.getInt()) {
            // Three strings in the order walletId, assetId, transactionId, matching the write for
            // tag 1.
            1 -> GemPushNotification.Transaction(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // Tags 2, 3 and 4 each carry a single assetId string.
            2 -> GemPushNotification.Asset(
                FfiConverterString.read(buf),
                )
            3 -> GemPushNotification.PriceAlert(
                FfiConverterString.read(buf),
                )
            4 -> GemPushNotification.BuyAsset(
                FfiConverterString.read(buf),
                )
            // fromAssetId comes before toAssetId. Both are plain strings, so swapping the order on
            // one side would reverse the direction without any error.
            5 -> GemPushNotification.SwapAsset(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            6 -> GemPushNotification.FiatTransaction(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            7 -> GemPushNotification.Stake(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // Tags 8 to 10 carry no payload, so nothing more is read from the buffer.
            8 -> GemPushNotification.Support
            9 -> GemPushNotification.Rewards
            10 -> GemPushNotification.Test
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch starts at 4UL for the tag written by putInt. For example, Support is exactly 4
     * bytes, while Asset is 4 plus the encoded size of its one assetId.
     */
    override fun allocationSize(value: GemPushNotification): ULong {
        return when(value) {
            is GemPushNotification.Transaction -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
                + FfiConverterString.allocationSize(value.assetId)
                + FfiConverterString.allocationSize(value.transactionId)
            )
            is GemPushNotification.Asset -> (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
            is GemPushNotification.PriceAlert -> (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
            is GemPushNotification.BuyAsset -> (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
            is GemPushNotification.SwapAsset -> (
                4UL
                + FfiConverterString.allocationSize(value.fromAssetId)
                + FfiConverterString.allocationSize(value.toAssetId)
            )
            is GemPushNotification.FiatTransaction -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
                + FfiConverterString.allocationSize(value.assetId)
            )
            is GemPushNotification.Stake -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
                + FfiConverterString.allocationSize(value.assetId)
            )
            is GemPushNotification.Support -> 4UL
            is GemPushNotification.Rewards -> 4UL
            is GemPushNotification.Test -> 4UL
        }
    }

    /**
     * Writes the tag, then the fields in the order read expects. The buffer needs room for
     * allocationSize(value) bytes, or ByteBuffer.put throws.
     */
    override fun write(value: GemPushNotification, buf: ByteBuffer) {
        when(value) {
            is GemPushNotification.Transaction -> {
                buf.putInt(1)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterString.write(value.assetId, buf)
                FfiConverterString.write(value.transactionId, buf)
                    Unit
            }
            is GemPushNotification.Asset -> {
                buf.putInt(2)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemPushNotification.PriceAlert -> {
                buf.putInt(3)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemPushNotification.BuyAsset -> {
                buf.putInt(4)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemPushNotification.SwapAsset -> {
                buf.putInt(5)
                FfiConverterString.write(value.fromAssetId, buf)
                FfiConverterString.write(value.toAssetId, buf)
                Unit
            }
            is GemPushNotification.FiatTransaction -> {
                buf.putInt(6)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemPushNotification.Stake -> {
                buf.putInt(7)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemPushNotification.Support -> {
                // Variants without fields write only their tag, matching their 4UL size above.
                buf.putInt(8)
                Unit
            }
            is GemPushNotification.Rewards -> {
                buf.putInt(9)
                Unit
            }
            is GemPushNotification.Test -> {
                buf.putInt(10)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
