package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Converts GemInfoDescription to and from the flat buffer form shared with native code. Each value
 * is a 4-byte variant tag followed by that variant's fields, each encoded by its own converter.
 * read, allocationSize and write must agree on tag numbers, field order and converter choice for
 * every variant. A mismatch in any one of them shifts every byte read after it.
 */
public object FfiConverterTypeGemInfoDescription: FfiConverterRustBuffer<GemInfoDescription> {
    /**
     * Reads exactly one value starting at the buffer's current position. It leaves the position
     * just past the value's last field, so the caller can read the next value straight after it.
     */
    override fun read(buf: ByteBuffer): GemInfoDescription {
        // Tags are 1-based and run from 1 to 34 in variant order, and they must stay in step with
        // whatever encodes the buffer on the other side. Zero, negative or larger tags fall to the
        // else branch and throw, after the four tag bytes are already consumed. Renumbering a tag
        // makes both sides decode values as the wrong variant without any error.
        return when(buf.getInt()) {
            1 -> GemInfoDescription.RegionUnavailable
            // Arguments are evaluated left to right, so these reads consume the fields in the
            // order write emits them: network, then symbol. Because both fields are strings,
            // swapping these two lines would exchange them silently.
            2 -> GemInfoDescription.NetworkFee(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // The three fields may each be absent independently. The optional converter records
            // absence in the stream itself, so each following read still starts at the right
            // place.
            3 -> GemInfoDescription.BalanceRequired(
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            // This variant mixes optional and plain converters: available is always present, while
            // required and shortfall may be absent. Using the plain converter for an optional
            // field, or the reverse, misaligns everything after it.
            4 -> GemInfoDescription.InsufficientNetworkFeeBalance(
                FfiConverterOptionalTypeGemInfoAmount.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            5 -> GemInfoDescription.InsufficientNetworkFee(
                FfiConverterString.read(buf),
                )
            6 -> GemInfoDescription.TransactionState(
                FfiConverterTypeGemTransactionStateTone.read(buf),
                )
            7 -> GemInfoDescription.EstimatedConfirmation(
                FfiConverterString.read(buf),
                )
            8 -> GemInfoDescription.WatchWallet
            9 -> GemInfoDescription.PaymentVerification
            10 -> GemInfoDescription.LockTime
            11 -> GemInfoDescription.Apr
            12 -> GemInfoDescription.PriceImpact
            13 -> GemInfoDescription.Slippage
            14 -> GemInfoDescription.NoQuote
            15 -> GemInfoDescription.AssetStatus(
                FfiConverterTypeVerificationStatus.read(buf),
                )
            16 -> GemInfoDescription.AccountMinimumBalance(
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            17 -> GemInfoDescription.MinimumAmount(
                FfiConverterString.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            // The provider string comes first here, whereas tag 4 puts its string after required.
            // Unlike tag 4, available is optional too, so the two readers are not interchangeable.
            18 -> GemInfoDescription.SwapMinimumAmount(
                FfiConverterString.read(buf),
                FfiConverterOptionalTypeGemInfoAmount.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            19 -> GemInfoDescription.StakingReservedFees
            20 -> GemInfoDescription.Pending
            21 -> GemInfoDescription.StakeFrozenRequired
            22 -> GemInfoDescription.FundingApr
            23 -> GemInfoDescription.FundingPayments
            24 -> GemInfoDescription.LiquidationPrice
            25 -> GemInfoDescription.OpenInterest
            26 -> GemInfoDescription.AutoClose
            27 -> GemInfoDescription.MaliciousTransaction
            28 -> GemInfoDescription.MemoRequired(
                FfiConverterString.read(buf),
                )
            29 -> GemInfoDescription.DustThreshold(
                FfiConverterString.read(buf),
                )
            30 -> GemInfoDescription.FullyDilutedValuation
            31 -> GemInfoDescription.CirculatingSupply
            32 -> GemInfoDescription.TotalSupply
            33 -> GemInfoDescription.MaxSupply
            34 -> GemInfoDescription.ExistingWalletImported
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns the byte count write will produce for value, and write must emit exactly this many
     * bytes. The count is always 4 for the tag plus each field's own size, so fieldless variants
     * take exactly 4. For example, MinimumAmount takes 4 + size(network) + size(amount). The when
     * has no else, so the compiler rejects a new variant until it gets a branch here.
     */
    override fun allocationSize(value: GemInfoDescription) = when(value) {
        is GemInfoDescription.RegionUnavailable -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.NetworkFee -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.network)
                + FfiConverterString.allocationSize(value.symbol)
            )
        }
        is GemInfoDescription.BalanceRequired -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.required)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.available)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.shortfall)
            )
        }
        is GemInfoDescription.InsufficientNetworkFeeBalance -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemInfoAmount.allocationSize(value.required)
                + FfiConverterString.allocationSize(value.network)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.available)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.shortfall)
            )
        }
        is GemInfoDescription.InsufficientNetworkFee -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.title)
            )
        }
        is GemInfoDescription.TransactionState -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemTransactionStateTone.allocationSize(value.tone)
            )
        }
        is GemInfoDescription.EstimatedConfirmation -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.network)
            )
        }
        is GemInfoDescription.WatchWallet -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.PaymentVerification -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.LockTime -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.Apr -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.PriceImpact -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.Slippage -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.NoQuote -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.AssetStatus -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeVerificationStatus.allocationSize(value.status)
            )
        }
        is GemInfoDescription.AccountMinimumBalance -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.amount)
            )
        }
        is GemInfoDescription.MinimumAmount -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.network)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.amount)
            )
        }
        is GemInfoDescription.SwapMinimumAmount -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.provider)
                + FfiConverterOptionalTypeGemInfoAmount.allocationSize(value.required)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.available)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.shortfall)
            )
        }
        is GemInfoDescription.StakingReservedFees -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.Pending -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.StakeFrozenRequired -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.FundingApr -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.FundingPayments -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.LiquidationPrice -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.OpenInterest -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.AutoClose -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.MaliciousTransaction -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.MemoRequired -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.symbol)
            )
        }
        is GemInfoDescription.DustThreshold -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.network)
            )
        }
        is GemInfoDescription.FullyDilutedValuation -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.CirculatingSupply -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.TotalSupply -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.MaxSupply -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoDescription.ExistingWalletImported -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * Writes the tag, then the fields in the same order read consumes them. buf must have at least
     * allocationSize(value) bytes remaining. Otherwise ByteBuffer throws BufferOverflowException
     * partway through, after some bytes are already written.
     */
    override fun write(value: GemInfoDescription, buf: ByteBuffer) {
        when(value) {
            is GemInfoDescription.RegionUnavailable -> {
                // Each tag written here must be the number that read maps back to this same
                // variant.
                buf.putInt(1)
                Unit
            }
            is GemInfoDescription.NetworkFee -> {
                buf.putInt(2)
                FfiConverterString.write(value.network, buf)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemInfoDescription.BalanceRequired -> {
                buf.putInt(3)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.required, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.available, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.shortfall, buf)
                Unit
            }
            is GemInfoDescription.InsufficientNetworkFeeBalance -> {
                // Writes required, network, available and shortfall in the same order as the tag 4
                // reader. Only available goes through the non-optional converter.
                buf.putInt(4)
                FfiConverterOptionalTypeGemInfoAmount.write(value.required, buf)
                FfiConverterString.write(value.network, buf)
                FfiConverterTypeGemFormattedNumber.write(value.available, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.shortfall, buf)
                Unit
            }
            is GemInfoDescription.InsufficientNetworkFee -> {
                buf.putInt(5)
                FfiConverterString.write(value.title, buf)
                Unit
            }
            is GemInfoDescription.TransactionState -> {
                buf.putInt(6)
                FfiConverterTypeGemTransactionStateTone.write(value.tone, buf)
                Unit
            }
            is GemInfoDescription.EstimatedConfirmation -> {
                buf.putInt(7)
                FfiConverterString.write(value.network, buf)
                Unit
            }
            is GemInfoDescription.WatchWallet -> {
                buf.putInt(8)
                Unit
            }
            is GemInfoDescription.PaymentVerification -> {
                buf.putInt(9)
                Unit
            }
            is GemInfoDescription.LockTime -> {
                buf.putInt(10)
                Unit
            }
            is GemInfoDescription.Apr -> {
                buf.putInt(11)
                Unit
            }
            is GemInfoDescription.PriceImpact -> {
                buf.putInt(12)
                Unit
            }
            is GemInfoDescription.Slippage -> {
                buf.putInt(13)
                Unit
            }
            is GemInfoDescription.NoQuote -> {
                buf.putInt(14)
                Unit
            }
            is GemInfoDescription.AssetStatus -> {
                buf.putInt(15)
                FfiConverterTypeVerificationStatus.write(value.status, buf)
                Unit
            }
            is GemInfoDescription.AccountMinimumBalance -> {
                buf.putInt(16)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.amount, buf)
                Unit
            }
            is GemInfoDescription.MinimumAmount -> {
                buf.putInt(17)
                FfiConverterString.write(value.network, buf)
                FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
                Unit
            }
            is GemInfoDescription.SwapMinimumAmount -> {
                buf.putInt(18)
                FfiConverterString.write(value.provider, buf)
                FfiConverterOptionalTypeGemInfoAmount.write(value.required, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.available, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.shortfall, buf)
                Unit
            }
            is GemInfoDescription.StakingReservedFees -> {
                buf.putInt(19)
                Unit
            }
            is GemInfoDescription.Pending -> {
                buf.putInt(20)
                Unit
            }
            is GemInfoDescription.StakeFrozenRequired -> {
                buf.putInt(21)
                Unit
            }
            is GemInfoDescription.FundingApr -> {
                buf.putInt(22)
                Unit
            }
            is GemInfoDescription.FundingPayments -> {
                buf.putInt(23)
                Unit
            }
            is GemInfoDescription.LiquidationPrice -> {
                buf.putInt(24)
                Unit
            }
            is GemInfoDescription.OpenInterest -> {
                buf.putInt(25)
                Unit
            }
            is GemInfoDescription.AutoClose -> {
                buf.putInt(26)
                Unit
            }
            is GemInfoDescription.MaliciousTransaction -> {
                buf.putInt(27)
                Unit
            }
            is GemInfoDescription.MemoRequired -> {
                buf.putInt(28)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemInfoDescription.DustThreshold -> {
                buf.putInt(29)
                FfiConverterString.write(value.network, buf)
                Unit
            }
            is GemInfoDescription.FullyDilutedValuation -> {
                buf.putInt(30)
                Unit
            }
            is GemInfoDescription.CirculatingSupply -> {
                buf.putInt(31)
                Unit
            }
            is GemInfoDescription.TotalSupply -> {
                buf.putInt(32)
                Unit
            }
            is GemInfoDescription.MaxSupply -> {
                buf.putInt(33)
                Unit
            }
            is GemInfoDescription.ExistingWalletImported -> {
                buf.putInt(34)
                Unit
            }
        }
    }
}
