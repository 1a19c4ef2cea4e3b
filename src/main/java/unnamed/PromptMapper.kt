/*
 * Turns the native core's row titles, localized texts and enums into display strings or
 * string-resource ids. title looks a constant up in titleResources and falls back to words on its
 * name. text dispatches on each GemLocalizedText variant: amounts go to AmountFormatter, nested
 * titles go back through title, and the smaller helpers handle fee units, participant roles and
 * durations. The resource-id helpers are JvmStatic, return an Int for the caller to resolve, and
 * are used for transaction rows. words is the shared fallback that makes a constant's name
 * readable. The object holds only the map built once at load, so calls share no changing state.
 */
package unnamed

import android.content.Context
import com.duewallet.app.R
import java.util.Locale
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.DelegationState
import uniffi.gemstone.FeeUnitType
import uniffi.gemstone.GemDurationPart
import uniffi.gemstone.GemDurationUnit
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemTransactionParticipantRole
import uniffi.gemstone.GemTransactionRowSubtitle
import uniffi.gemstone.GemTransactionTitle
import uniffi.gemstone.PerpetualDirection
import uniffi.gemstone.Resource
import uniffi.gemstone.TransactionState

/**
 * Text for the titles and localized texts the native core puts in its list rows. A title with a
 * string resource in the app uses it; the others read their constant's words ("LOCK_PERIOD" is
 * "Lock Period"), as the app's resources name them.
 */
object PromptMapper {
    /**
     * A title missing from this map is worded from its name. SET_PRICE_ALERT therefore reads "Set
     * Price Alert", and PRICE_ALERTS reads "Price Alerts".
     */
    private val titleResources: Map<GemListRowTitle, Int> = mapOf(
        GemListRowTitle.NETWORK to R.string.transfer_network,
        GemListRowTitle.ADDRESS to R.string.common_address,
        GemListRowTitle.LOCK_TIME to R.string.stake_lock_time,
        GemListRowTitle.NETWORK_FEE to R.string.transfer_network_fee,
        GemListRowTitle.VALIDATOR to R.string.stake_validator,
        GemListRowTitle.PROVIDER to R.string.common_provider,
        GemListRowTitle.CURRENCY to R.string.settings_currency,
        GemListRowTitle.SUPPORT to R.string.settings_support,
        GemListRowTitle.PERPETUAL_LEVERAGE to R.string.perpetual_leverage,
        GemListRowTitle.AUTO_CLOSE to R.string.perpetual_auto_close,
        GemListRowTitle.POSITION to R.string.perpetual_position,
        GemListRowTitle.PNL to R.string.perpetual_pnl,
        GemListRowTitle.VALUE to R.string.perpetual_value,
        GemListRowTitle.DETAILS to R.string.common_details,
        GemListRowTitle.SLIPPAGE to R.string.swap_slippage,
        GemListRowTitle.PRICE_IMPACT to R.string.swap_price_impact,
        GemListRowTitle.MEMO to R.string.transfer_memo,
        GemListRowTitle.WARNING to R.string.common_warning,
        GemListRowTitle.ESTIMATED_CONFIRMATION to R.string.transaction_estimated_confirmation,
        GemListRowTitle.PENDING_UNCONFIRMED to R.string.stake_pending,
    )

    /**
     * A title is resolved through the map and getString first, and words runs only when the map
     * has no entry.
     */
    @JvmStatic
    fun title(title: GemListRowTitle, context: Context): String =
        titleResources[title]?.let { context.getString(it) } ?: words(title.name)

    /**
     * Each branch builds its text from the variant's fields. Amounts, points and percents all go
     * through AmountFormatter, so their number format comes from one place.
     */
    @JvmStatic
    fun text(text: GemLocalizedText, context: Context): String = when (text) {
        is GemLocalizedText.Text -> text.text
        // None yields an empty label rather than null, so callers can always draw the result.
        GemLocalizedText.None -> ""
        is GemLocalizedText.Number -> AmountFormatter.formatAmount(text.number)
        is GemLocalizedText.RowTitle -> title(text.title, context)
        // These variants use fixed English text rather than string resources.
        GemLocalizedText.NewTag -> "New"
        GemLocalizedText.EnableDeveloper -> "Enable Developer Mode"
        GemLocalizedText.DisableDeveloper -> "Disable Developer Mode"
        is GemLocalizedText.EnableValue -> "Enable ${text.value}"
        // Only a few variants, such as this one, read from string resources and so follow the
        // app's translations.
        GemLocalizedText.ErrorOccurred -> context.getString(R.string.errors_error_occurred)
        is GemLocalizedText.DeleteConfirmation -> "Are you sure you want to delete ${text.name}?"
        is GemLocalizedText.Pinned -> if (text.pinned) "${text.name} pinned" else "${text.name} unpinned"
        is GemLocalizedText.Balance -> "Balance: " + AmountFormatter.formatAmount(text.amount)
        is GemLocalizedText.AvailableBalance -> "Available: " + AmountFormatter.formatAmount(text.amount)
        is GemLocalizedText.Apr -> text.value?.let { context.getString(R.string.stake_apr, AmountFormatter.formatAmount(it)) } ?: ""
        is GemLocalizedText.AmountBalance -> AmountFormatter.formatAmount(text.balance)
        is GemLocalizedText.AmountOnNetwork -> AmountFormatter.formatAmount(text.amount) + " (" + text.network + ")"
        is GemLocalizedText.ReservedFees -> labelled(context, R.string.info_stake_reserved_title, AmountFormatter.formatAmount(text.fee))
        is GemLocalizedText.FeeRate -> AmountFormatter.formatAmount(text.rate) + " " + feeUnit(text.unit, context)
        is GemLocalizedText.Pnl -> AmountFormatter.formatAmount(text.amount) + " (" + AmountFormatter.formatAmount(text.percent) + ")"
        // Fixed English labels continue here.
        GemLocalizedText.ExpectedProfit -> "Expected Profit"
        GemLocalizedText.ExpectedLoss -> "Expected Loss"
        GemLocalizedText.SlippageAuto -> "Auto"
        GemLocalizedText.SwapAgain -> "Swap Again"
        is GemLocalizedText.ShowSecret -> "Show " + secretKind(text.kind)
        is GemLocalizedText.SecretKind -> secretKind(text.kind)
        // Fixed English label.
        GemLocalizedText.InvalidTokenId -> "Invalid Token ID"
        is GemLocalizedText.SignInWith -> "Sign in with ${text.chain}"
        is GemLocalizedText.ChainNetworkName -> chainName(text.chain)
        // From here to NftUnverified, each variant reads a string resource.
        GemLocalizedText.NewWallet -> context.getString(R.string.wallet_new_title)
        GemLocalizedText.ReviewRequest -> "Review Request"
        GemLocalizedText.NftCollections -> context.getString(R.string.nft_collections)
        GemLocalizedText.SelectAsset -> context.getString(R.string.assets_select_asset)
        GemLocalizedText.NftUnverified -> context.getString(R.string.asset_verification_unverified)
        // The update texts are fixed English; the description inserts the given version.
        GemLocalizedText.AppUpdateTitle -> "Update Available"
        is GemLocalizedText.AppUpdateDescription -> "Version ${text.version} is available"
        // Fixed English label.
        GemLocalizedText.WalletMulticoin -> "Multi-Coin"
        is GemLocalizedText.WalletDefaultName -> "Wallet #${text.index}"
        is GemLocalizedText.WalletDefaultNameChain -> "${text.networkName} Wallet #${text.index}"
        is GemLocalizedText.PriceAlertAddedPriceOver -> "Price over " + AmountFormatter.formatAmount(text.value)
        is GemLocalizedText.PriceAlertAddedPriceUnder -> "Price under " + AmountFormatter.formatAmount(text.value)
        is GemLocalizedText.PriceAlertAddedIncreasesBy -> "Increases by " + AmountFormatter.formatAmount(text.value)
        is GemLocalizedText.PriceAlertAddedDecreasesBy -> "Decreases by " + AmountFormatter.formatAmount(text.value)
        is GemLocalizedText.PriceAlertsToggled -> "Price alerts for ${text.name} " + if (text.enabled) "enabled" else "disabled"
        // The next rewards texts use "point" only when the points' value is exactly 1.0, so 1.5 or
        // 0 read "points".
        GemLocalizedText.RewardsUnverified -> "Unverified"
        is GemLocalizedText.RewardsInviteDescription -> "Invite friends and earn " + AmountFormatter.formatAmount(text.points) + if (text.points.value == 1.0) " point" else " points"
        is GemLocalizedText.RewardsPending -> "Available in " + duration(text.countdown)
        // Fixed English label.
        GemLocalizedText.RewardsPendingReady -> "Ready"
        is GemLocalizedText.RewardsConfirmRedeem -> "Redeem " + AmountFormatter.formatAmount(text.points) + (if (text.points.value == 1.0) " point for " else " points for ") + AmountFormatter.formatAmount(text.value) + "?"
        is GemLocalizedText.RewardsRedeemAsset -> "Redeem " + AmountFormatter.formatAmount(text.value)
        is GemLocalizedText.RewardsShareText -> "Join me: ${text.link}"
        is GemLocalizedText.ViewOn -> "View on ${text.name}"
        is GemLocalizedText.StakeProvider -> words(text.provider.name)
        is GemLocalizedText.DelegationState -> if (text.state == DelegationState.PENDING) context.getString(R.string.stake_pending) else words(text.state.name)
        is GemLocalizedText.TransactionState -> context.getString(stateTitle(text.state))
        is GemLocalizedText.Resource -> context.getString(resourceTitle(text.resource))
        is GemLocalizedText.ParticipantRole -> participantRole(text.role, context)
        is GemLocalizedText.MarginType -> words(text.marginType.name)
        is GemLocalizedText.Margin -> AmountFormatter.formatAmount(text.amount) + " (" + words(text.marginType.name) + ")"
        is GemLocalizedText.Position -> context.getString(directionTitle(text.direction)) + " " + AmountFormatter.formatAmount(text.leverage) + "x"
        is GemLocalizedText.CurrentPrice -> "Current price: " + AmountFormatter.formatAmount(text.price)
        is GemLocalizedText.ChartLine -> words(text.kind.name) + " " + AmountFormatter.formatAmount(text.price)
        is GemLocalizedText.UnlimitedAsset -> "Unlimited ${text.symbol}"
        is GemLocalizedText.PriceImpactWarning -> "Price impact " + AmountFormatter.formatAmount(text.percent) + " on ${text.symbol}"
        else -> words(text.javaClass.simpleName)
    }

    /**
     * The when covers both secret kinds, so a new kind from the core will not compile until it
     * gets a label.
     */
    private fun secretKind(kind: BrireRiaSecretKind): String = when (kind) {
        BrireRiaSecretKind.PHRASE -> "Secret Phrase"
        BrireRiaSecretKind.PRIVATE_KEY -> "Private Key"
    }

    /** A fee rate's unit as the custom fee field shows it ("sat/vB", "Gwei"); a native unit reads its word. */
    private fun feeUnit(unit: FeeUnitType, context: Context): String = when (unit) {
        // The two named units read string resources. The native unit has no resource and reads
        // "Native" through words.
        FeeUnitType.SAT_VB -> context.getString(R.string.fee_rate_satvB)
        FeeUnitType.GWEI -> context.getString(R.string.fee_rate_gwei)
        FeeUnitType.NATIVE -> words(unit.name)
    }

    /** A transaction participant's role: the row labels "From", "To", "Validator" and "Provider"; a contract reads its word. */
    private fun participantRole(role: GemTransactionParticipantRole, context: Context): String = when (role) {
        // The when is exhaustive over the enum, so a new role will not compile until it is mapped.
        // CONTRACT reads "Contract" through words.
        GemTransactionParticipantRole.SENDER -> context.getString(R.string.transaction_sender)
        GemTransactionParticipantRole.RECIPIENT -> context.getString(R.string.transaction_recipient)
        GemTransactionParticipantRole.VALIDATOR -> context.getString(R.string.stake_validator)
        GemTransactionParticipantRole.PROVIDER -> context.getString(R.string.common_provider)
        GemTransactionParticipantRole.CONTRACT -> words(role.name)
    }

    /** A duration the core gives in parts, as the app words it: "2d 4h". */
    @JvmStatic
    fun duration(parts: List<GemDurationPart>): String = parts.joinToString(" ") { part ->
        part.value.toString() + when (part.unit) {
            // Each part becomes its value followed by the unit letter, and the parts are joined by
            // one space in the order given, without sorting or merging.
            GemDurationUnit.DAY -> "d"
            GemDurationUnit.HOUR -> "h"
            GemDurationUnit.MINUTE -> "m"
            GemDurationUnit.SECOND -> "s"
        }
    }


    /** The string resource of a transaction's state, as its row's badge shows it. */
    @JvmStatic
    fun stateTitle(state: TransactionState): Int = when (state) {
        // Each state maps to exactly one resource, and the exhaustive when forces a new state to
        // be added here.
        TransactionState.PENDING -> R.string.transaction_status_pending
        TransactionState.CONFIRMED -> R.string.transaction_status_confirmed
        TransactionState.IN_TRANSIT -> R.string.transaction_status_in_transit
        TransactionState.FAILED -> R.string.transaction_status_failed
        TransactionState.REVERTED -> R.string.transaction_status_reverted
        TransactionState.REFUNDED -> R.string.transaction_status_refunded
    }

    /** The label before a transaction row's subtitle ("To", "From", "Price"); null without a subtitle. */
    @JvmStatic
    fun subtitleLabel(subtitle: GemTransactionRowSubtitle): Int? = when (subtitle) {
        is GemTransactionRowSubtitle.ToAddress, is GemTransactionRowSubtitle.ToResource -> R.string.transaction_recipient
        is GemTransactionRowSubtitle.FromAddress, is GemTransactionRowSubtitle.FromResource -> R.string.transaction_sender
        is GemTransactionRowSubtitle.Price -> R.string.asset_price
        // A None subtitle gives no label, so labelled then returns its text alone.
        GemTransactionRowSubtitle.None -> null
    }

    /** "[label]: [text]", or the text alone without a label. */
    @JvmStatic
    fun labelled(context: Context, label: Int?, text: String): String = if (label == null) text else context.getString(label) + ": " + text

    /** The string resource of a chain resource a transaction moves. */
    @JvmStatic
    fun resourceTitle(resource: Resource): Int = when (resource) {
        // Only these two chain resources exist; the exhaustive when makes a new one a compile
        // error until it is mapped.
        Resource.BANDWIDTH -> R.string.stake_resource_bandwidth
        Resource.ENERGY -> R.string.stake_resource_energy
    }

    /** The string resource of a transaction row's title; a perpetual open or close with a direction takes it ([titleDirection]) as its argument. */
    @JvmStatic
    fun transactionTitle(title: GemTransactionTitle): Int = when (title) {
        // Most titles are singletons that map straight to a resource.
        GemTransactionTitle.Received -> R.string.transaction_title_received
        GemTransactionTitle.Sent -> R.string.transaction_title_sent
        GemTransactionTitle.Transfer -> R.string.transaction_title_transfer
        GemTransactionTitle.SmartContract -> R.string.transaction_title_smart_contract
        GemTransactionTitle.Swap -> R.string.transaction_title_swap
        GemTransactionTitle.Approve -> R.string.transaction_title_approve
        GemTransactionTitle.Stake -> R.string.transaction_title_stake
        GemTransactionTitle.Unstake -> R.string.transaction_title_unstake
        GemTransactionTitle.Redelegate -> R.string.transaction_title_redelegate
        GemTransactionTitle.Rewards -> R.string.transaction_title_rewards
        GemTransactionTitle.Withdraw -> R.string.transaction_title_withdraw
        GemTransactionTitle.ActivateAsset -> R.string.transaction_title_activate_asset
        GemTransactionTitle.Freeze -> R.string.transaction_title_freeze
        GemTransactionTitle.Unfreeze -> R.string.transaction_title_unfreeze
        GemTransactionTitle.Earn -> R.string.transaction_title_earn
        is GemTransactionTitle.PerpetualOpen ->
            if (title.direction == null) R.string.transaction_title_perpetual_open else R.string.transaction_title_perpetual_open_direction
        is GemTransactionTitle.PerpetualClose ->
            if (title.direction == null) R.string.transaction_title_perpetual_close else R.string.transaction_title_perpetual_close_direction
        // The perpetual open and close branches above pick the variant taking an argument only
        // when a direction is present. The caller then fills that argument from titleDirection's
        // resource.
        GemTransactionTitle.PerpetualModify -> R.string.transaction_title_perpetual_modify
    }

    /** The string resource of a perpetual title's direction ("Long", "Short"); null for the other titles and without a direction. */
    @JvmStatic
    fun titleDirection(title: GemTransactionTitle): Int? {
        // Only a perpetual open or close carries a direction, and every other title gives null.
        val direction = when (title) {
            is GemTransactionTitle.PerpetualOpen -> title.direction
            is GemTransactionTitle.PerpetualClose -> title.direction
            else -> null
        }
        // A null direction stays null, so the caller knows to use the resource without an
        // argument.
        return direction?.let { directionTitle(it) }
    }

    /** The Long/Short word of a perpetual [direction]. */
    @JvmStatic
    fun directionTitle(direction: PerpetualDirection): Int = when (direction) {
        // Both directions map to a resource; a new one would not compile until it is added here.
        PerpetualDirection.LONG -> R.string.perpetual_long
        PerpetualDirection.SHORT -> R.string.perpetual_short
    }

    /** "LOCK_PERIOD" and "LockPeriod" both read "Lock Period". */
    @JvmStatic
    fun words(name: String): String {
        // A lowercase letter followed by an uppercase one gets a space between them, and
        // underscores become spaces: "LockPeriod" becomes "Lock Period", and "LOCK_PERIOD" becomes
        // "LOCK PERIOD". A digit before a capital is not split, so "Erc20Token" reads
        // "Erc20token".
        val spaced = name.replace(Regex("([a-z])([A-Z])"), "$1 $2").replace('_', ' ')
        // Everything is lowercased, empty pieces left by doubled underscores or spaces are
        // dropped, and each word's first letter is capitalised. Locale.ROOT keeps the result the
        // same on every device locale, such as one with dotted and dotless i.
        return spaced.lowercase(Locale.ROOT).split(' ').filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
    }
}
