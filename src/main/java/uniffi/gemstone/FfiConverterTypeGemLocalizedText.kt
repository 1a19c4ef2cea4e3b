package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger

/**
 * Converts GemLocalizedText to and from the byte layout carried in a RustBuffer. The layout is a
 * 4-byte variant tag followed by that variant's fields, with no length prefix or padding between
 * them. read, write and allocationSize must agree on every tag and every field order, or the other
 * side of the buffer decodes garbage.
 */
public object FfiConverterTypeGemLocalizedText : FfiConverterRustBuffer<GemLocalizedText> {
    /**
     * Reads one value starting at the buffer's current position and leaves the position just past
     * it. Each field is read with the same converter, and in the same order, that write uses for
     * it. Fields are taken straight from the buffer with no count or separator, so swapping two
     * reads shifts every later byte.
     */
    override fun read(buf: ByteBuffer): GemLocalizedText {
        // The first 4 bytes are the variant tag, read with the buffer's current byte order. Tags 1
        // to 72 map one-to-one onto variants, and these numbers must match the putInt values in
        // write. Renumbering a tag, or reusing a freed one, changes what already-encoded data
        // means.
        return when(buf.getInt()) {
            1 -> GemLocalizedText.WalletDefaultName(
                FfiConverterInt.read(buf),
                )
            // networkName (a String) comes before index (an Int). This is the reverse of
            // WalletDefaultName, which has only the Int, so the two tags cannot share a decoding
            // path.
            2 -> GemLocalizedText.WalletDefaultNameChain(
                FfiConverterString.read(buf),
                FfiConverterInt.read(buf),
                )
            3 -> GemLocalizedText.WalletMulticoin
            4 -> GemLocalizedText.ChainNetworkName(
                FfiConverterString.read(buf),
                )
            5 -> GemLocalizedText.DelegationState(
                FfiConverterTypeDelegationState.read(buf),
                )
            6 -> GemLocalizedText.TransactionState(
                FfiConverterTypeTransactionState.read(buf),
                )
            // The price is optional. Its presence marker and value are handled entirely by the
            // optional converter, so an absent price still takes up whatever bytes that converter
            // writes for absence.
            7 -> GemLocalizedText.Resource(
                FfiConverterTypeResource.read(buf),
                )
            8 -> GemLocalizedText.FeeRate(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterTypeFeeUnitType.read(buf),
                )
            9 -> GemLocalizedText.Text(
                FfiConverterString.read(buf),
                )
            10 -> GemLocalizedText.RowTitle(
                FfiConverterTypeGemListRowTitle.read(buf),
                )
            11 -> GemLocalizedText.EnableValue(
                FfiConverterString.read(buf),
                )
            12 -> GemLocalizedText.ViewOn(
                FfiConverterString.read(buf),
                )
            // Both fields are formatted numbers, amount first and percent second. Swapping them
            // still decodes without error but exchanges the two values.
            13 -> GemLocalizedText.AmountOnNetwork(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterString.read(buf),
                )
            14 -> GemLocalizedText.ParticipantRole(
                FfiConverterTypeGemTransactionParticipantRole.read(buf),
                )
            // Balance (54) and AvailableBalance (55) have identical payloads and differ only by
            // tag, much like AmountBalance (39).
            15 -> GemLocalizedText.ConfirmDestination(
                FfiConverterTypeGemConfirmDestination.read(buf),
                )
            16 -> GemLocalizedText.Number(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            17 -> GemLocalizedText.None
            18 -> GemLocalizedText.SlippageAuto
            19 -> GemLocalizedText.RewardsUnverified
            20 -> GemLocalizedText.RewardsPending(
                FfiConverterSequenceTypeGemDurationPart.read(buf),
                )
            // Tags 66 to 69 all carry one formatted number. A wrong tag among them still decodes
            // cleanly into the neighbouring variant.
            21 -> GemLocalizedText.RewardsPendingReady
            22 -> GemLocalizedText.ErrorOccurred
            23 -> GemLocalizedText.UnlimitedApprovalWarning
            24 -> GemLocalizedText.ExternallyOwnedSpenderWarning
            25 -> GemLocalizedText.SuspiciousAddressDescription
            26 -> GemLocalizedText.AddressType(
                FfiConverterTypeAddressType.read(buf),
                )
            27 -> GemLocalizedText.InvalidTokenId
            28 -> GemLocalizedText.TriggerOrder(
                FfiConverterTypeGemTriggerOrder.read(buf),
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            29 -> GemLocalizedText.ChartLine(
                FfiConverterTypeGemPerpetualChartLineKind.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            30 -> GemLocalizedText.ExpectedProfit
            31 -> GemLocalizedText.ExpectedLoss
            32 -> GemLocalizedText.ShowSecret(
                FfiConverterTypeBrireRiaSecretKind.read(buf),
                )
            33 -> GemLocalizedText.SecretKind(
                FfiConverterTypeBrireRiaSecretKind.read(buf),
                )
            34 -> GemLocalizedText.NewWallet
            35 -> GemLocalizedText.NewTag
            36 -> GemLocalizedText.DeleteConfirmation(
                FfiConverterString.read(buf),
                )
            37 -> GemLocalizedText.Pinned(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            38 -> GemLocalizedText.PriceAlertsToggled(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            39 -> GemLocalizedText.AmountBalance(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            40 -> GemLocalizedText.ReservedFees(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            41 -> GemLocalizedText.RewardsInviteDescription(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            42 -> GemLocalizedText.RewardsShareText(
                FfiConverterString.read(buf),
                )
            43 -> GemLocalizedText.AppUpdateTitle
            44 -> GemLocalizedText.SwapAgain
            45 -> GemLocalizedText.AppUpdateDescription(
                FfiConverterString.read(buf),
                )
            46 -> GemLocalizedText.CurrentPrice(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            47 -> GemLocalizedText.Pnl(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            48 -> GemLocalizedText.Margin(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterTypePerpetualMarginType.read(buf),
                )
            49 -> GemLocalizedText.MarginType(
                FfiConverterTypePerpetualMarginType.read(buf),
                )
            50 -> GemLocalizedText.Position(
                FfiConverterTypePerpetualDirection.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            51 -> GemLocalizedText.PriceAlertLabel(
                FfiConverterTypeGemPriceAlertLabel.read(buf),
                )
            52 -> GemLocalizedText.Apr(
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            53 -> GemLocalizedText.PriceImpactWarning(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterString.read(buf),
                )
            54 -> GemLocalizedText.Balance(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            55 -> GemLocalizedText.AvailableBalance(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            56 -> GemLocalizedText.UnlimitedAsset(
                FfiConverterString.read(buf),
                )
            57 -> GemLocalizedText.StakeProvider(
                FfiConverterTypeStakeProviderType.read(buf),
                )
            58 -> GemLocalizedText.NftCollections
            59 -> GemLocalizedText.SelectAsset
            60 -> GemLocalizedText.NftUnverified
            61 -> GemLocalizedText.SignInWith(
                FfiConverterString.read(buf),
                )
            62 -> GemLocalizedText.ReviewRequest
            63 -> GemLocalizedText.EnableDeveloper
            64 -> GemLocalizedText.RewardsRedeemAsset(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            65 -> GemLocalizedText.RewardsConfirmRedeem(
                FfiConverterTypeGemFormattedNumber.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            66 -> GemLocalizedText.PriceAlertAddedPriceOver(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            67 -> GemLocalizedText.PriceAlertAddedPriceUnder(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            68 -> GemLocalizedText.PriceAlertAddedIncreasesBy(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            69 -> GemLocalizedText.PriceAlertAddedDecreasesBy(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            70 -> GemLocalizedText.DisableDeveloper
            71 -> GemLocalizedText.PositionChange(
                FfiConverterTypeGemPositionChange.read(buf),
                FfiConverterTypePerpetualDirection.read(buf),
                )
            72 -> GemLocalizedText.PerpetualConfirmed(
                FfiConverterTypeGemPerpetualConfirmedAction.read(buf),
                )
            else -> {
                // Reached for a tag of 0, a negative tag, or one above 72. The 4 tag bytes have
                // already been consumed, and no payload is skipped, so the buffer is left
                // mid-value.
                Logger.log("invalid enum value, something is very wrong!!")
                // `null!!` throws a NullPointerException, so an unknown tag always ends decoding
                // with an exception and never returns a value.
                null!!
            }
        }
    }

    /**
     * Returns the exact byte count write will produce for this value, so the caller can size the
     * buffer before writing. Every branch is 4 bytes for the tag plus the sum of its fields'
     * sizes, in any order, since only the total matters. For example, WalletMulticoin and every
     * other field-less variant need exactly 4. DelegationState needs 4 plus whatever its state
     * converter reports. If a branch here undercounts what write puts, the write runs past the
     * allocated space.
     */
    override fun allocationSize(value: GemLocalizedText) = when(value) {
        is GemLocalizedText.WalletDefaultName -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterInt.allocationSize(value.`index`)
            )
        }
        is GemLocalizedText.WalletDefaultNameChain -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`networkName`)
                + FfiConverterInt.allocationSize(value.`index`)
            )
        }
        is GemLocalizedText.WalletMulticoin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.ChainNetworkName -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`chain`)
            )
        }
        is GemLocalizedText.DelegationState -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeDelegationState.allocationSize(value.`state`)
            )
        }
        is GemLocalizedText.TransactionState -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTransactionState.allocationSize(value.`state`)
            )
        }
        is GemLocalizedText.Resource -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeResource.allocationSize(value.`resource`)
            )
        }
        is GemLocalizedText.FeeRate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`rate`)
                + FfiConverterTypeFeeUnitType.allocationSize(value.`unit`)
            )
        }
        is GemLocalizedText.Text -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`text`)
            )
        }
        is GemLocalizedText.RowTitle -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemListRowTitle.allocationSize(value.`title`)
            )
        }
        is GemLocalizedText.EnableValue -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.ViewOn -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`name`)
            )
        }
        is GemLocalizedText.AmountOnNetwork -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
                + FfiConverterString.allocationSize(value.`network`)
            )
        }
        is GemLocalizedText.ParticipantRole -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemTransactionParticipantRole.allocationSize(value.`role`)
            )
        }
        is GemLocalizedText.ConfirmDestination -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemConfirmDestination.allocationSize(value.`destination`)
            )
        }
        is GemLocalizedText.Number -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`number`)
            )
        }
        is GemLocalizedText.None -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.SlippageAuto -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.RewardsUnverified -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.RewardsPending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeGemDurationPart.allocationSize(value.`countdown`)
            )
        }
        is GemLocalizedText.RewardsPendingReady -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.ErrorOccurred -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.UnlimitedApprovalWarning -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.ExternallyOwnedSpenderWarning -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.SuspiciousAddressDescription -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.AddressType -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAddressType.allocationSize(value.`addressType`)
            )
        }
        is GemLocalizedText.InvalidTokenId -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.TriggerOrder -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemTriggerOrder.allocationSize(value.`order`)
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`price`)
            )
        }
        is GemLocalizedText.ChartLine -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemPerpetualChartLineKind.allocationSize(value.`kind`)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`price`)
            )
        }
        is GemLocalizedText.ExpectedProfit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.ExpectedLoss -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.ShowSecret -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBrireRiaSecretKind.allocationSize(value.`kind`)
            )
        }
        is GemLocalizedText.SecretKind -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBrireRiaSecretKind.allocationSize(value.`kind`)
            )
        }
        is GemLocalizedText.NewWallet -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.NewTag -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.DeleteConfirmation -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`name`)
            )
        }
        is GemLocalizedText.Pinned -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`name`)
                + FfiConverterBoolean.allocationSize(value.`pinned`)
            )
        }
        is GemLocalizedText.PriceAlertsToggled -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`name`)
                + FfiConverterBoolean.allocationSize(value.`enabled`)
            )
        }
        is GemLocalizedText.AmountBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`balance`)
            )
        }
        is GemLocalizedText.ReservedFees -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`fee`)
            )
        }
        is GemLocalizedText.RewardsInviteDescription -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`points`)
            )
        }
        is GemLocalizedText.RewardsShareText -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`link`)
            )
        }
        is GemLocalizedText.AppUpdateTitle -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.SwapAgain -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.AppUpdateDescription -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`version`)
            )
        }
        is GemLocalizedText.CurrentPrice -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`price`)
            )
        }
        is GemLocalizedText.Pnl -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`percent`)
            )
        }
        is GemLocalizedText.Margin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
                + FfiConverterTypePerpetualMarginType.allocationSize(value.`marginType`)
            )
        }
        is GemLocalizedText.MarginType -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypePerpetualMarginType.allocationSize(value.`marginType`)
            )
        }
        is GemLocalizedText.Position -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`leverage`)
            )
        }
        is GemLocalizedText.PriceAlertLabel -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemPriceAlertLabel.allocationSize(value.`label`)
            )
        }
        is GemLocalizedText.Apr -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.PriceImpactWarning -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`percent`)
                + FfiConverterString.allocationSize(value.`symbol`)
            )
        }
        is GemLocalizedText.Balance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
            )
        }
        is GemLocalizedText.AvailableBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`amount`)
            )
        }
        is GemLocalizedText.UnlimitedAsset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`symbol`)
            )
        }
        is GemLocalizedText.StakeProvider -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeStakeProviderType.allocationSize(value.`provider`)
            )
        }
        is GemLocalizedText.NftCollections -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.SelectAsset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.NftUnverified -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.SignInWith -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`chain`)
            )
        }
        is GemLocalizedText.ReviewRequest -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.EnableDeveloper -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.RewardsRedeemAsset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.RewardsConfirmRedeem -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`points`)
            )
        }
        is GemLocalizedText.PriceAlertAddedPriceOver -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.PriceAlertAddedPriceUnder -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.PriceAlertAddedIncreasesBy -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.PriceAlertAddedDecreasesBy -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
            )
        }
        is GemLocalizedText.DisableDeveloper -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemLocalizedText.PositionChange -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemPositionChange.allocationSize(value.`change`)
                + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`)
            )
        }
        is GemLocalizedText.PerpetualConfirmed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemPerpetualConfirmedAction.allocationSize(value.`action`)
            )
        }
    }

    /**
     * Writes the 4-byte tag and then the variant's fields at the buffer's current position,
     * advancing it. The buffer must have at least allocationSize(value) bytes remaining. The tag
     * and field order in each branch must mirror read.
     */
    override fun write(value: GemLocalizedText, buf: ByteBuffer) {
        // Each branch ends in Unit so every branch evaluates to the same type. It has no effect on
        // the bytes written.
        when(value) {
            is GemLocalizedText.WalletDefaultName -> {
                // The tag is written first, because read dispatches on it before any field is
                // decoded.
                buf.putInt(1)
                // The only field of WalletDefaultName is index, as an Int.
                FfiConverterInt.write(value.`index`, buf)
                Unit
            }
            is GemLocalizedText.WalletDefaultNameChain -> {
                buf.putInt(2)
                // networkName is written before index to match tag 2 in read.
                FfiConverterString.write(value.`networkName`, buf)
                FfiConverterInt.write(value.`index`, buf)
                Unit
            }
            is GemLocalizedText.WalletMulticoin -> {
                // Field-less variant, so the tag is the whole encoding: 4 bytes in total.
                buf.putInt(3)
                Unit
            }
            is GemLocalizedText.ChainNetworkName -> {
                buf.putInt(4)
                FfiConverterString.write(value.`chain`, buf)
                Unit
            }
            is GemLocalizedText.DelegationState -> {
                buf.putInt(5)
                FfiConverterTypeDelegationState.write(value.`state`, buf)
                Unit
            }
            is GemLocalizedText.TransactionState -> {
                buf.putInt(6)
                FfiConverterTypeTransactionState.write(value.`state`, buf)
                Unit
            }
            is GemLocalizedText.Resource -> {
                buf.putInt(7)
                FfiConverterTypeResource.write(value.`resource`, buf)
                Unit
            }
            is GemLocalizedText.FeeRate -> {
                buf.putInt(8)
                FfiConverterTypeGemFormattedNumber.write(value.`rate`, buf)
                FfiConverterTypeFeeUnitType.write(value.`unit`, buf)
                Unit
            }
            is GemLocalizedText.Text -> {
                buf.putInt(9)
                FfiConverterString.write(value.`text`, buf)
                Unit
            }
            is GemLocalizedText.RowTitle -> {
                buf.putInt(10)
                FfiConverterTypeGemListRowTitle.write(value.`title`, buf)
                Unit
            }
            is GemLocalizedText.EnableValue -> {
                buf.putInt(11)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.ViewOn -> {
                buf.putInt(12)
                FfiConverterString.write(value.`name`, buf)
                Unit
            }
            is GemLocalizedText.AmountOnNetwork -> {
                buf.putInt(13)
                FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
                FfiConverterString.write(value.`network`, buf)
                Unit
            }
            is GemLocalizedText.ParticipantRole -> {
                buf.putInt(14)
                FfiConverterTypeGemTransactionParticipantRole.write(value.`role`, buf)
                Unit
            }
            is GemLocalizedText.ConfirmDestination -> {
                buf.putInt(15)
                FfiConverterTypeGemConfirmDestination.write(value.`destination`, buf)
                Unit
            }
            is GemLocalizedText.Number -> {
                buf.putInt(16)
                FfiConverterTypeGemFormattedNumber.write(value.`number`, buf)
                Unit
            }
            is GemLocalizedText.None -> {
                buf.putInt(17)
                Unit
            }
            is GemLocalizedText.SlippageAuto -> {
                buf.putInt(18)
                Unit
            }
            is GemLocalizedText.RewardsUnverified -> {
                buf.putInt(19)
                Unit
            }
            is GemLocalizedText.RewardsPending -> {
                buf.putInt(20)
                // The sequence converter writes the countdown together with whatever count it
                // needs. An empty countdown is passed through as is.
                FfiConverterSequenceTypeGemDurationPart.write(value.`countdown`, buf)
                Unit
            }
            is GemLocalizedText.RewardsPendingReady -> {
                buf.putInt(21)
                Unit
            }
            is GemLocalizedText.ErrorOccurred -> {
                buf.putInt(22)
                Unit
            }
            is GemLocalizedText.UnlimitedApprovalWarning -> {
                buf.putInt(23)
                Unit
            }
            is GemLocalizedText.ExternallyOwnedSpenderWarning -> {
                buf.putInt(24)
                Unit
            }
            is GemLocalizedText.SuspiciousAddressDescription -> {
                buf.putInt(25)
                Unit
            }
            is GemLocalizedText.AddressType -> {
                buf.putInt(26)
                FfiConverterTypeAddressType.write(value.`addressType`, buf)
                Unit
            }
            is GemLocalizedText.InvalidTokenId -> {
                buf.putInt(27)
                Unit
            }
            is GemLocalizedText.TriggerOrder -> {
                buf.putInt(28)
                FfiConverterTypeGemTriggerOrder.write(value.`order`, buf)
                // The optional converter writes both the presence marker and, when present, the
                // price.
                FfiConverterOptionalTypeGemFormattedNumber.write(value.`price`, buf)
                Unit
            }
            is GemLocalizedText.ChartLine -> {
                buf.putInt(29)
                FfiConverterTypeGemPerpetualChartLineKind.write(value.`kind`, buf)
                FfiConverterTypeGemFormattedNumber.write(value.`price`, buf)
                Unit
            }
            is GemLocalizedText.ExpectedProfit -> {
                buf.putInt(30)
                Unit
            }
            is GemLocalizedText.ExpectedLoss -> {
                buf.putInt(31)
                Unit
            }
            is GemLocalizedText.ShowSecret -> {
                buf.putInt(32)
                // Same field as tag 33. Only the tag value distinguishes ShowSecret from
                // SecretKind.
                FfiConverterTypeBrireRiaSecretKind.write(value.`kind`, buf)
                Unit
            }
            is GemLocalizedText.SecretKind -> {
                buf.putInt(33)
                // Same field as tag 32. Only the tag value distinguishes SecretKind from
                // ShowSecret.
                FfiConverterTypeBrireRiaSecretKind.write(value.`kind`, buf)
                Unit
            }
            is GemLocalizedText.NewWallet -> {
                buf.putInt(34)
                Unit
            }
            is GemLocalizedText.NewTag -> {
                buf.putInt(35)
                Unit
            }
            is GemLocalizedText.DeleteConfirmation -> {
                buf.putInt(36)
                FfiConverterString.write(value.`name`, buf)
                Unit
            }
            is GemLocalizedText.Pinned -> {
                buf.putInt(37)
                FfiConverterString.write(value.`name`, buf)
                // The Boolean follows the name. Its byte size comes from FfiConverterBoolean, and
                // allocationSize uses the same converter.
                FfiConverterBoolean.write(value.`pinned`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertsToggled -> {
                buf.putInt(38)
                FfiConverterString.write(value.`name`, buf)
                // Same layout as Pinned: the name, then a Boolean.
                FfiConverterBoolean.write(value.`enabled`, buf)
                Unit
            }
            is GemLocalizedText.AmountBalance -> {
                buf.putInt(39)
                FfiConverterTypeGemFormattedNumber.write(value.`balance`, buf)
                Unit
            }
            is GemLocalizedText.ReservedFees -> {
                buf.putInt(40)
                FfiConverterTypeGemFormattedNumber.write(value.`fee`, buf)
                Unit
            }
            is GemLocalizedText.RewardsInviteDescription -> {
                buf.putInt(41)
                FfiConverterTypeGemFormattedNumber.write(value.`points`, buf)
                Unit
            }
            is GemLocalizedText.RewardsShareText -> {
                buf.putInt(42)
                FfiConverterString.write(value.`link`, buf)
                Unit
            }
            is GemLocalizedText.AppUpdateTitle -> {
                buf.putInt(43)
                Unit
            }
            is GemLocalizedText.SwapAgain -> {
                buf.putInt(44)
                Unit
            }
            is GemLocalizedText.AppUpdateDescription -> {
                buf.putInt(45)
                FfiConverterString.write(value.`version`, buf)
                Unit
            }
            is GemLocalizedText.CurrentPrice -> {
                buf.putInt(46)
                FfiConverterTypeGemFormattedNumber.write(value.`price`, buf)
                Unit
            }
            is GemLocalizedText.Pnl -> {
                buf.putInt(47)
                // amount is written first and percent second. read assigns the first number to
                // amount.
                FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
                FfiConverterTypeGemFormattedNumber.write(value.`percent`, buf)
                Unit
            }
            is GemLocalizedText.Margin -> {
                buf.putInt(48)
                FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
                FfiConverterTypePerpetualMarginType.write(value.`marginType`, buf)
                Unit
            }
            is GemLocalizedText.MarginType -> {
                buf.putInt(49)
                FfiConverterTypePerpetualMarginType.write(value.`marginType`, buf)
                Unit
            }
            is GemLocalizedText.Position -> {
                buf.putInt(50)
                // direction is written before leverage, matching read for tag 50.
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                FfiConverterTypeGemFormattedNumber.write(value.`leverage`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertLabel -> {
                buf.putInt(51)
                FfiConverterTypeGemPriceAlertLabel.write(value.`label`, buf)
                Unit
            }
            is GemLocalizedText.Apr -> {
                buf.putInt(52)
                // An absent value is still written through the optional converter, never skipped.
                FfiConverterOptionalTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.PriceImpactWarning -> {
                buf.putInt(53)
                FfiConverterTypeGemFormattedNumber.write(value.`percent`, buf)
                FfiConverterString.write(value.`symbol`, buf)
                Unit
            }
            is GemLocalizedText.Balance -> {
                buf.putInt(54)
                FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
                Unit
            }
            is GemLocalizedText.AvailableBalance -> {
                buf.putInt(55)
                FfiConverterTypeGemFormattedNumber.write(value.`amount`, buf)
                Unit
            }
            is GemLocalizedText.UnlimitedAsset -> {
                buf.putInt(56)
                FfiConverterString.write(value.`symbol`, buf)
                Unit
            }
            is GemLocalizedText.StakeProvider -> {
                buf.putInt(57)
                FfiConverterTypeStakeProviderType.write(value.`provider`, buf)
                Unit
            }
            is GemLocalizedText.NftCollections -> {
                buf.putInt(58)
                Unit
            }
            is GemLocalizedText.SelectAsset -> {
                buf.putInt(59)
                Unit
            }
            is GemLocalizedText.NftUnverified -> {
                buf.putInt(60)
                Unit
            }
            is GemLocalizedText.SignInWith -> {
                buf.putInt(61)
                FfiConverterString.write(value.`chain`, buf)
                Unit
            }
            is GemLocalizedText.ReviewRequest -> {
                buf.putInt(62)
                Unit
            }
            is GemLocalizedText.EnableDeveloper -> {
                buf.putInt(63)
                Unit
            }
            is GemLocalizedText.RewardsRedeemAsset -> {
                buf.putInt(64)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.RewardsConfirmRedeem -> {
                buf.putInt(65)
                // value is written before points, matching the read order for tag 65.
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                FfiConverterTypeGemFormattedNumber.write(value.`points`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertAddedPriceOver -> {
                buf.putInt(66)
                // Tags 66 to 69 share this one-number payload. The putInt value above is the only
                // thing that selects the variant on decode.
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertAddedPriceUnder -> {
                buf.putInt(67)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertAddedIncreasesBy -> {
                buf.putInt(68)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.PriceAlertAddedDecreasesBy -> {
                buf.putInt(69)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemLocalizedText.DisableDeveloper -> {
                buf.putInt(70)
                Unit
            }
            is GemLocalizedText.PositionChange -> {
                buf.putInt(71)
                // change is written before direction, the opposite of Position (50). Keep each
                // order in step with read.
                FfiConverterTypeGemPositionChange.write(value.`change`, buf)
                FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
            is GemLocalizedText.PerpetualConfirmed -> {
                // This is the highest tag in use. A new variant needs a new number consistent
                // across read, write and allocationSize.
                buf.putInt(72)
                FfiConverterTypeGemPerpetualConfirmedAction.write(value.`action`, buf)
                Unit
            }
        }
    }
}
