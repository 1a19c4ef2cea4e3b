/*
 * Converts GemInfoTitle variants to and from bytes: each variant becomes a 4-byte Int tag numbered
 * 1 to 31, followed by a payload only for the four variants that carry one (BalanceRequired,
 * TransactionState, AssetStatus and WalletName). read switches on the tag, and write emits the
 * matching tag for each variant. allocationSize predicts the byte count write will produce, so a
 * buffer can be sized beforehand. All three tables must agree on every tag number and payload, or
 * bytes would decode as the wrong variant and leave the buffer misaligned for the fields after
 * this one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemInfoTitle : FfiConverterRustBuffer<GemInfoTitle> {
    override fun read(buf: ByteBuffer): GemInfoTitle {
        // The tag is consumed first, so for payload variants the buffer is then positioned at the
        // payload. Any tag outside 1..31, including 0 or a negative number, falls to the else
        // branch and throws RuntimeException instead of returning a default.
        return when(buf.getInt()) {
            1 -> GemInfoTitle.NotAvailable
            2 -> GemInfoTitle.NetworkFee
            // Tag 3 is followed by one string, read through FfiConverterString and kept as the
            // symbol that write and allocationSize later use.
            3 -> GemInfoTitle.BalanceRequired(
                FfiConverterString.read(buf),
                )
            // Tag 4 nests another converter, whose read consumes however many bytes a
            // TransactionState takes before this call returns.
            4 -> GemInfoTitle.TransactionState(
                FfiConverterTypeTransactionState.read(buf),
                )
            5 -> GemInfoTitle.EstimatedConfirmation
            6 -> GemInfoTitle.WatchWallet
            7 -> GemInfoTitle.PaymentVerification
            8 -> GemInfoTitle.LockTime
            9 -> GemInfoTitle.Apr
            10 -> GemInfoTitle.PriceImpact
            11 -> GemInfoTitle.Slippage
            12 -> GemInfoTitle.NoQuote
            // Tag 13 carries a VerificationStatus payload, read by its own converter directly
            // after the tag.
            13 -> GemInfoTitle.AssetStatus(
                FfiConverterTypeVerificationStatus.read(buf),
                )
            14 -> GemInfoTitle.AccountMinimumBalance
            15 -> GemInfoTitle.MinimumAmount
            16 -> GemInfoTitle.StakingReservedFees
            17 -> GemInfoTitle.Pending
            18 -> GemInfoTitle.StakeFrozenRequired
            19 -> GemInfoTitle.FundingApr
            20 -> GemInfoTitle.FundingPayments
            21 -> GemInfoTitle.LiquidationPrice
            22 -> GemInfoTitle.OpenInterest
            23 -> GemInfoTitle.AutoClose
            24 -> GemInfoTitle.MaliciousTransaction
            25 -> GemInfoTitle.Warning
            26 -> GemInfoTitle.TransferError
            27 -> GemInfoTitle.FullyDilutedValuation
            28 -> GemInfoTitle.CirculatingSupply
            29 -> GemInfoTitle.TotalSupply
            30 -> GemInfoTitle.MaxSupply
            // Tag 31 is the highest tag; a new variant needs a new number here, the same number in
            // write, and a branch in allocationSize.
            31 -> GemInfoTitle.WalletName(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch starts with 4UL for the Int tag and adds the payload size only for payload
     * variants. For example, a TransactionState title costs 4 plus whatever
     * FfiConverterTypeTransactionState reports for its state, and a WalletName costs 4 plus the
     * string size of its name.
     */
    override fun allocationSize(value: GemInfoTitle) = when(value) {
        is GemInfoTitle.NotAvailable -> (
            4UL
        )
        is GemInfoTitle.NetworkFee -> (
            4UL
        )
        is GemInfoTitle.BalanceRequired -> (
            4UL +
            FfiConverterString.allocationSize(value.symbol)
        )
        is GemInfoTitle.TransactionState -> (
            4UL +
            FfiConverterTypeTransactionState.allocationSize(value.state)
        )
        is GemInfoTitle.EstimatedConfirmation -> (
            4UL
        )
        is GemInfoTitle.WatchWallet -> (
            4UL
        )
        is GemInfoTitle.PaymentVerification -> (
            4UL
        )
        is GemInfoTitle.LockTime -> (
            4UL
        )
        is GemInfoTitle.Apr -> (
            4UL
        )
        is GemInfoTitle.PriceImpact -> (
            4UL
        )
        is GemInfoTitle.Slippage -> (
            4UL
        )
        is GemInfoTitle.NoQuote -> (
            4UL
        )
        is GemInfoTitle.AssetStatus -> (
            4UL +
            FfiConverterTypeVerificationStatus.allocationSize(value.status)
        )
        is GemInfoTitle.AccountMinimumBalance -> (
            4UL
        )
        is GemInfoTitle.MinimumAmount -> (
            4UL
        )
        is GemInfoTitle.StakingReservedFees -> (
            4UL
        )
        is GemInfoTitle.Pending -> (
            4UL
        )
        is GemInfoTitle.StakeFrozenRequired -> (
            4UL
        )
        is GemInfoTitle.FundingApr -> (
            4UL
        )
        is GemInfoTitle.FundingPayments -> (
            4UL
        )
        is GemInfoTitle.LiquidationPrice -> (
            4UL
        )
        is GemInfoTitle.OpenInterest -> (
            4UL
        )
        is GemInfoTitle.AutoClose -> (
            4UL
        )
        is GemInfoTitle.MaliciousTransaction -> (
            4UL
        )
        is GemInfoTitle.Warning -> (
            4UL
        )
        is GemInfoTitle.TransferError -> (
            4UL
        )
        is GemInfoTitle.FullyDilutedValuation -> (
            4UL
        )
        is GemInfoTitle.CirculatingSupply -> (
            4UL
        )
        is GemInfoTitle.TotalSupply -> (
            4UL
        )
        is GemInfoTitle.MaxSupply -> (
            4UL
        )
        is GemInfoTitle.WalletName -> (
            4UL +
            FfiConverterString.allocationSize(value.name)
        )
    }

    /**
     * Writes the tag and then, for payload variants, the payload, in the order read expects. The
     * buffer needs at least allocationSize(value) bytes remaining; ByteBuffer.putInt throws
     * BufferOverflowException when fewer than four bytes remain for the tag.
     */
    override fun write(value: GemInfoTitle, buf: ByteBuffer) {
        when(value) {
            is GemInfoTitle.NotAvailable -> {
                // Tag numbers here mirror read: NotAvailable is 1, not 0, because read has no case
                // for 0.
                buf.putInt(1)
                Unit
            }
            is GemInfoTitle.NetworkFee -> {
                buf.putInt(2)
                Unit
            }
            is GemInfoTitle.BalanceRequired -> {
                buf.putInt(3)
                // The symbol is written right after tag 3, so read can decode it with
                // FfiConverterString.
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemInfoTitle.TransactionState -> {
                buf.putInt(4)
                // The state bytes follow tag 4 directly, with no length prefix added by this
                // converter, so read relies on FfiConverterTypeTransactionState to know its own
                // size.
                FfiConverterTypeTransactionState.write(value.state, buf)
                Unit
            }
            is GemInfoTitle.EstimatedConfirmation -> {
                buf.putInt(5)
                Unit
            }
            is GemInfoTitle.WatchWallet -> {
                buf.putInt(6)
                Unit
            }
            is GemInfoTitle.PaymentVerification -> {
                buf.putInt(7)
                Unit
            }
            is GemInfoTitle.LockTime -> {
                buf.putInt(8)
                Unit
            }
            is GemInfoTitle.Apr -> {
                buf.putInt(9)
                Unit
            }
            is GemInfoTitle.PriceImpact -> {
                buf.putInt(10)
                Unit
            }
            is GemInfoTitle.Slippage -> {
                buf.putInt(11)
                Unit
            }
            is GemInfoTitle.NoQuote -> {
                buf.putInt(12)
                Unit
            }
            is GemInfoTitle.AssetStatus -> {
                buf.putInt(13)
                // The status follows tag 13, the same layout read uses for AssetStatus.
                FfiConverterTypeVerificationStatus.write(value.status, buf)
                Unit
            }
            is GemInfoTitle.AccountMinimumBalance -> {
                buf.putInt(14)
                Unit
            }
            is GemInfoTitle.MinimumAmount -> {
                buf.putInt(15)
                Unit
            }
            is GemInfoTitle.StakingReservedFees -> {
                buf.putInt(16)
                Unit
            }
            is GemInfoTitle.Pending -> {
                buf.putInt(17)
                Unit
            }
            is GemInfoTitle.StakeFrozenRequired -> {
                buf.putInt(18)
                Unit
            }
            is GemInfoTitle.FundingApr -> {
                buf.putInt(19)
                Unit
            }
            is GemInfoTitle.FundingPayments -> {
                buf.putInt(20)
                Unit
            }
            is GemInfoTitle.LiquidationPrice -> {
                buf.putInt(21)
                Unit
            }
            is GemInfoTitle.OpenInterest -> {
                buf.putInt(22)
                Unit
            }
            is GemInfoTitle.AutoClose -> {
                buf.putInt(23)
                Unit
            }
            is GemInfoTitle.MaliciousTransaction -> {
                buf.putInt(24)
                Unit
            }
            is GemInfoTitle.Warning -> {
                buf.putInt(25)
                Unit
            }
            is GemInfoTitle.TransferError -> {
                buf.putInt(26)
                Unit
            }
            is GemInfoTitle.FullyDilutedValuation -> {
                buf.putInt(27)
                Unit
            }
            is GemInfoTitle.CirculatingSupply -> {
                buf.putInt(28)
                Unit
            }
            is GemInfoTitle.TotalSupply -> {
                buf.putInt(29)
                Unit
            }
            is GemInfoTitle.MaxSupply -> {
                buf.putInt(30)
                Unit
            }
            is GemInfoTitle.WalletName -> {
                buf.putInt(31)
                // The name is the last payload variant; its string follows tag 31 and is counted
                // in allocationSize through FfiConverterString.allocationSize(value.name).
                FfiConverterString.write(value.name, buf)
                Unit
            }
        }
    }
}
