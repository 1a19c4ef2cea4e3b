package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Converts GemConfirmErrorDisplay to and from a buffer as a 4-byte Int tag followed by that
 * variant's fields. Tags run 1 to 17 in declaration order and are numbered independently of
 * GemConfirmErrorSheet, so Malicious is 2 here but 7 there.
 */
public object FfiConverterTypeGemConfirmErrorDisplay : FfiConverterRustBuffer<GemConfirmErrorDisplay> {
    override fun read(buf: ByteBuffer): GemConfirmErrorDisplay {
        // The tag is consumed before any field, so fields start right after the first 4 bytes. A
        // tag of 0, a negative one or anything above 17 falls to the else branch and throws
        // instead of picking a variant.
        return when(buf.getInt()) {
            1 -> GemConfirmErrorDisplay.Offline
            2 -> GemConfirmErrorDisplay.Malicious
            3 -> GemConfirmErrorDisplay.MemoRequired(
                FfiConverterString.read(buf),
                )
            4 -> GemConfirmErrorDisplay.FeeRatesMissing
            5 -> GemConfirmErrorDisplay.Cancelled
            6 -> GemConfirmErrorDisplay.AccountMissing
            7 -> GemConfirmErrorDisplay.Unknown
            8 -> GemConfirmErrorDisplay.BalanceRequired(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemConfirmRequirement.read(buf),
                )
            // Fields must be read in exactly the order write emits them: asset, then the title
            // string, then the requirement. Reordering either side shifts every later byte and
            // misreads the rest.
            9 -> GemConfirmErrorDisplay.NetworkFeeRequired(
                FfiConverterTypeAsset.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeGemConfirmRequirement.read(buf),
                )
            10 -> GemConfirmErrorDisplay.NetworkFeeMissing(
                FfiConverterTypeAsset.read(buf),
                FfiConverterString.read(buf),
                )
            // MinimumAccountBalance and DestinationAccountActivation have the same layout, asset
            // then a formatted number, so only tags 11 and 12 tell them apart.
            11 -> GemConfirmErrorDisplay.MinimumAccountBalance(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            12 -> GemConfirmErrorDisplay.DestinationAccountActivation(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            // All four fields are read even if a caller needs fewer; skipping one leaves the
            // position inside the next field.
            13 -> GemConfirmErrorDisplay.SwapMinimum(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeSwapProvider.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeGemConfirmRequirement.read(buf),
                )
            14 -> GemConfirmErrorDisplay.DustThreshold(
                FfiConverterString.read(buf),
                )
            15 -> GemConfirmErrorDisplay.InsufficientFunds
            16 -> GemConfirmErrorDisplay.Payment(
                FfiConverterTypePaymentStatus.read(buf),
                )
            17 -> GemConfirmErrorDisplay.Message(
                FfiConverterString.read(buf),
                )
            else -> throw IllegalStateException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The result must match what write emits for the same variant: 4 bytes for the tag plus each
     * field's own size. Tag-only variants such as Offline come to 4; BalanceRequired is 4 plus the
     * asset size plus the requirement size. This when has no else, so a new variant fails to
     * compile here until it is sized, while read needs its new tag added by hand.
     */
    override fun allocationSize(value: GemConfirmErrorDisplay) = when(value) {
        is GemConfirmErrorDisplay.Offline -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.Malicious -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.MemoRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.symbol)
                )
        }
        is GemConfirmErrorDisplay.FeeRatesMissing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.Cancelled -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.AccountMissing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.Unknown -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.BalanceRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterTypeGemConfirmRequirement.allocationSize(value.requirement)
                )
        }
        is GemConfirmErrorDisplay.NetworkFeeRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterString.allocationSize(value.title)
                + FfiConverterTypeGemConfirmRequirement.allocationSize(value.requirement)
                )
        }
        is GemConfirmErrorDisplay.NetworkFeeMissing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterString.allocationSize(value.title)
                )
        }
        is GemConfirmErrorDisplay.MinimumAccountBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.required)
                )
        }
        is GemConfirmErrorDisplay.DestinationAccountActivation -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.required)
                )
        }
        is GemConfirmErrorDisplay.SwapMinimum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterTypeSwapProvider.allocationSize(value.provider)
                + FfiConverterString.allocationSize(value.providerName)
                + FfiConverterTypeGemConfirmRequirement.allocationSize(value.requirement)
                )
        }
        is GemConfirmErrorDisplay.DustThreshold -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.chain)
                )
        }
        is GemConfirmErrorDisplay.InsufficientFunds -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorDisplay.Payment -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypePaymentStatus.allocationSize(value.status)
                )
        }
        is GemConfirmErrorDisplay.Message -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.msg)
                )
        }
    }

    /**
     * Each branch writes the tag that read maps back to the same variant, then the fields in
     * read's order. A tag or field change has to be made in read, allocationSize and write
     * together, or values come back as a different variant.
     */
    override fun write(value: GemConfirmErrorDisplay, buf: ByteBuffer) {
        when(value) {
            is GemConfirmErrorDisplay.Offline -> {
                buf.putInt(1)
                Unit
            }
            is GemConfirmErrorDisplay.Malicious -> {
                buf.putInt(2)
                Unit
            }
            is GemConfirmErrorDisplay.MemoRequired -> {
                buf.putInt(3)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemConfirmErrorDisplay.FeeRatesMissing -> {
                buf.putInt(4)
                Unit
            }
            is GemConfirmErrorDisplay.Cancelled -> {
                buf.putInt(5)
                Unit
            }
            is GemConfirmErrorDisplay.AccountMissing -> {
                buf.putInt(6)
                Unit
            }
            is GemConfirmErrorDisplay.Unknown -> {
                buf.putInt(7)
                Unit
            }
            is GemConfirmErrorDisplay.BalanceRequired -> {
                buf.putInt(8)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemConfirmRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmErrorDisplay.NetworkFeeRequired -> {
                buf.putInt(9)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterString.write(value.title, buf)
                FfiConverterTypeGemConfirmRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmErrorDisplay.NetworkFeeMissing -> {
                buf.putInt(10)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterString.write(value.title, buf)
                Unit
            }
            is GemConfirmErrorDisplay.MinimumAccountBalance -> {
                buf.putInt(11)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemFormattedNumber.write(value.required, buf)
                Unit
            }
            is GemConfirmErrorDisplay.DestinationAccountActivation -> {
                buf.putInt(12)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemFormattedNumber.write(value.required, buf)
                Unit
            }
            is GemConfirmErrorDisplay.SwapMinimum -> {
                buf.putInt(13)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeSwapProvider.write(value.provider, buf)
                FfiConverterString.write(value.providerName, buf)
                FfiConverterTypeGemConfirmRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmErrorDisplay.DustThreshold -> {
                buf.putInt(14)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemConfirmErrorDisplay.InsufficientFunds -> {
                buf.putInt(15)
                Unit
            }
            is GemConfirmErrorDisplay.Payment -> {
                buf.putInt(16)
                FfiConverterTypePaymentStatus.write(value.status, buf)
                Unit
            }
            is GemConfirmErrorDisplay.Message -> {
                buf.putInt(17)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
        }
    }
}
