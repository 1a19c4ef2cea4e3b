/*
 * Converts the GemInfoTopic sealed type to and from a byte buffer. Each value is a four-byte
 * integer tag from 1 to 26 that names the variant, followed by that variant's fields, each handled
 * by its own converter. read, allocationSize and write each switch over the same variants and must
 * agree case by case. write puts the tag and fields in the order read takes them back, and
 * allocationSize counts exactly those bytes so a buffer can be sized before writing. Adding or
 * reordering a variant means changing all three branches with the same tag number.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Reads and writes move the position of the buffer passed in, so field converters run one after
 * another on the same buffer and the caller continues right after this value.
 */
internal object FfiConverterTypeGemInfoTopic : FfiConverterRustBuffer<GemInfoTopic> {
    /**
     * Takes the tag first, then builds the variant by reading its fields. Kotlin evaluates
     * constructor arguments left to right, so the fields come off the buffer in the listed order.
     */
    override fun read(buf: ByteBuffer): GemInfoTopic {
        // A tag outside 1 to 26 falls to the else branch and throws a RuntimeException, after only
        // the tag's four bytes have been consumed.
        return when(buf.getInt()) {
            1 -> GemInfoTopic.RegionUnavailable
            2 -> GemInfoTopic.NetworkFee(
                FfiConverterTypeAsset.read(buf),
                )
            3 -> GemInfoTopic.PriceImpact
            4 -> GemInfoTopic.Slippage
            // MinimumAmount carries two fields: after tag 5 the asset is decoded first and the big
            // integer minimum right after it, matching the order write uses.
            5 -> GemInfoTopic.MinimumAmount(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemBigInt.read(buf),
                )
            6 -> GemInfoTopic.NoQuote
            7 -> GemInfoTopic.OpenInterest
            8 -> GemInfoTopic.FundingApr
            9 -> GemInfoTopic.StakeApr(
                FfiConverterString.read(buf),
                )
            10 -> GemInfoTopic.StakeLockTime(
                FfiConverterString.read(buf),
                )
            11 -> GemInfoTopic.StakeFrozenRequired
            // TransactionStatus reads three fields in a row, so its layout is tag 12 followed by
            // state, tone and icon, in that order.
            12 -> GemInfoTopic.TransactionStatus(
                FfiConverterTypeTransactionState.read(buf),
                FfiConverterTypeGemTransactionStateTone.read(buf),
                FfiConverterTypeGemAssetIcon.read(buf),
                )
            13 -> GemInfoTopic.AutoClose
            14 -> GemInfoTopic.LiquidationPrice
            15 -> GemInfoTopic.FundingPayments
            16 -> GemInfoTopic.FullyDilutedValuation
            17 -> GemInfoTopic.CirculatingSupply
            18 -> GemInfoTopic.TotalSupply
            19 -> GemInfoTopic.MaxSupply
            20 -> GemInfoTopic.EstimatedConfirmation(
                FfiConverterString.read(buf),
                )
            21 -> GemInfoTopic.WatchWallet
            22 -> GemInfoTopic.PaymentVerification
            23 -> GemInfoTopic.StakingReservedFees(
                FfiConverterTypeAsset.read(buf),
                )
            24 -> GemInfoTopic.PendingUnconfirmedBalance
            25 -> GemInfoTopic.AssetStatus(
                FfiConverterTypeVerificationStatus.read(buf),
                )
            // ExistingWalletImported holds the highest tag, 26; any new variant needs a tag not
            // already used here and the same number in write.
            26 -> GemInfoTopic.ExistingWalletImported(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns the bytes a value needs: 4 for the tag plus the size of each field. For a variant
     * without fields, such as Slippage, this is 4. For MinimumAmount it is 4 plus the asset's size
     * plus the big integer's size, the same bytes write emits.
     */
    override fun allocationSize(value: GemInfoTopic) = when(value) {
        is GemInfoTopic.RegionUnavailable -> 4UL
        is GemInfoTopic.NetworkFee -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
        )
        is GemInfoTopic.PriceImpact -> 4UL
        is GemInfoTopic.Slippage -> 4UL
        is GemInfoTopic.MinimumAmount -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterTypeGemBigInt.allocationSize(value.minimum)
        )
        is GemInfoTopic.NoQuote -> 4UL
        is GemInfoTopic.OpenInterest -> 4UL
        is GemInfoTopic.FundingApr -> 4UL
        is GemInfoTopic.StakeApr -> (
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
        is GemInfoTopic.StakeLockTime -> (
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
        is GemInfoTopic.StakeFrozenRequired -> 4UL
        is GemInfoTopic.TransactionStatus -> (
            4UL
            + FfiConverterTypeTransactionState.allocationSize(value.state)
            + FfiConverterTypeGemTransactionStateTone.allocationSize(value.tone)
            + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
        )
        is GemInfoTopic.AutoClose -> 4UL
        is GemInfoTopic.LiquidationPrice -> 4UL
        is GemInfoTopic.FundingPayments -> 4UL
        is GemInfoTopic.FullyDilutedValuation -> 4UL
        is GemInfoTopic.CirculatingSupply -> 4UL
        is GemInfoTopic.TotalSupply -> 4UL
        is GemInfoTopic.MaxSupply -> 4UL
        is GemInfoTopic.EstimatedConfirmation -> (
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
        is GemInfoTopic.WatchWallet -> 4UL
        is GemInfoTopic.PaymentVerification -> 4UL
        is GemInfoTopic.StakingReservedFees -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
        )
        is GemInfoTopic.PendingUnconfirmedBalance -> 4UL
        is GemInfoTopic.AssetStatus -> (
            4UL
            + FfiConverterTypeVerificationStatus.allocationSize(value.status)
        )
        is GemInfoTopic.ExistingWalletImported -> (
            4UL
            + FfiConverterString.allocationSize(value.name)
        )
    }

    /**
     * Writes the tag from read's table, then the variant's fields in read's order. The buffer must
     * have at least allocationSize(value) bytes remaining, or ByteBuffer throws on overflow.
     */
    override fun write(value: GemInfoTopic, buf: ByteBuffer) {
        when(value) {
            is GemInfoTopic.RegionUnavailable -> {
                buf.putInt(1)
                Unit
            }
            is GemInfoTopic.NetworkFee -> {
                buf.putInt(2)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemInfoTopic.PriceImpact -> {
                buf.putInt(3)
                Unit
            }
            is GemInfoTopic.Slippage -> {
                buf.putInt(4)
                Unit
            }
            is GemInfoTopic.MinimumAmount -> {
                // The field order here, asset then minimum, must stay in step with read's tag 5
                // branch.
                buf.putInt(5)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBigInt.write(value.minimum, buf)
                Unit
            }
            is GemInfoTopic.NoQuote -> {
                buf.putInt(6)
                Unit
            }
            is GemInfoTopic.OpenInterest -> {
                buf.putInt(7)
                Unit
            }
            is GemInfoTopic.FundingApr -> {
                buf.putInt(8)
                Unit
            }
            is GemInfoTopic.StakeApr -> {
                // StakeApr, StakeLockTime and EstimatedConfirmation each hold one string under the
                // same property name, so only the tag (9, 10 or 20) tells them apart in the bytes.
                buf.putInt(9)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemInfoTopic.StakeLockTime -> {
                buf.putInt(10)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemInfoTopic.StakeFrozenRequired -> {
                buf.putInt(11)
                Unit
            }
            is GemInfoTopic.TransactionStatus -> {
                buf.putInt(12)
                FfiConverterTypeTransactionState.write(value.state, buf)
                FfiConverterTypeGemTransactionStateTone.write(value.tone, buf)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
                Unit
            }
            is GemInfoTopic.AutoClose -> {
                buf.putInt(13)
                Unit
            }
            is GemInfoTopic.LiquidationPrice -> {
                buf.putInt(14)
                Unit
            }
            is GemInfoTopic.FundingPayments -> {
                buf.putInt(15)
                Unit
            }
            is GemInfoTopic.FullyDilutedValuation -> {
                buf.putInt(16)
                Unit
            }
            is GemInfoTopic.CirculatingSupply -> {
                buf.putInt(17)
                Unit
            }
            is GemInfoTopic.TotalSupply -> {
                buf.putInt(18)
                Unit
            }
            is GemInfoTopic.MaxSupply -> {
                buf.putInt(19)
                Unit
            }
            is GemInfoTopic.EstimatedConfirmation -> {
                buf.putInt(20)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemInfoTopic.WatchWallet -> {
                buf.putInt(21)
                Unit
            }
            is GemInfoTopic.PaymentVerification -> {
                buf.putInt(22)
                Unit
            }
            is GemInfoTopic.StakingReservedFees -> {
                buf.putInt(23)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemInfoTopic.PendingUnconfirmedBalance -> {
                buf.putInt(24)
                Unit
            }
            is GemInfoTopic.AssetStatus -> {
                buf.putInt(25)
                FfiConverterTypeVerificationStatus.write(value.status, buf)
                Unit
            }
            is GemInfoTopic.ExistingWalletImported -> {
                // The name string follows tag 26, and allocationSize counts this same string.
                buf.putInt(26)
                FfiConverterString.write(value.name, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
