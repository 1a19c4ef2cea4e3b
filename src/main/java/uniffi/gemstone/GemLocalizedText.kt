/*
 * A closed set of text cases, each either a singleton object with no data or a data class carrying
 * the arguments its text needs: plain strings, flags, indexes, `GemFormattedNumber` values, lists
 * and other types from the same package. Because the class is sealed, a `when` that lists every
 * case needs no `else` branch. Adding, removing or renaming a case therefore breaks each such
 * exhaustive `when` until it is updated. Data-class cases compare equal, and hash alike, when all
 * their fields match; object cases are single shared instances.
 */
@file:Suppress("NOT_A_MULTIPLATFORM_COMPILATION") // JVM-only build: the `actual` modifiers below have no `expect` side
package uniffi.gemstone

/**
 * Sealed means no subclass can be declared outside this module and package. The shown cases are
 * therefore the complete set any exhaustive `when` must cover.
 */
actual sealed class GemLocalizedText {
    /**
     * Argument-free cases are objects, so every use refers to the same instance. Both `is NewTag`
     * and `== NewTag` match it.
     */
    actual object NewTag : GemLocalizedText()

    actual object DisableDeveloper : GemLocalizedText()

    actual object EnableDeveloper : GemLocalizedText()

    /**
     * A data class derives `equals`, `hashCode`, `toString` and `copy` from its constructor field.
     * `EnableValue("a")` equals another `EnableValue("a")` but not `EnableValue("b")`.
     */
    actual data class EnableValue(val value: String) : GemLocalizedText() {
        /**
         * An empty companion lets extension functions be declared as
         * `GemLocalizedText.EnableValue.Companion.name()` and called as `EnableValue.name()`.
         */
        companion object
    }

    actual object ErrorOccurred : GemLocalizedText()

    actual data class DeleteConfirmation(val name: String) : GemLocalizedText() {
        companion object
    }

    /**
     * Both fields take part in equality. `Pinned("x", true)` and `Pinned("x", false)` are
     * different values.
     */
    actual data class Pinned(val name: String, val pinned: Boolean) : GemLocalizedText() {
        companion object
    }

    actual data class Text(val text: String) : GemLocalizedText() {
        companion object
    }

    /**
     * Inside this class body, the bare name `Number` resolves to this nested case rather than
     * `kotlin.Number`. Code here that needs the standard type must qualify it.
     */
    actual data class Number(val number: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual object None : GemLocalizedText()

    actual data class Balance(val amount: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class AvailableBalance(val amount: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    /**
     * `value` may be null, so any code reading an `Apr` must handle the case where no number is
     * supplied.
     */
    actual data class Apr(val value: GemFormattedNumber?) : GemLocalizedText() {
        companion object
    }

    actual data class AmountBalance(val balance: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class AmountOnNetwork(val amount: GemFormattedNumber, val network: String) : GemLocalizedText() {
        companion object
    }

    actual data class ReservedFees(val fee: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class FeeRate(val rate: GemFormattedNumber, val unit: FeeUnitType) : GemLocalizedText() {
        companion object
    }

    actual data class Pnl(val amount: GemFormattedNumber, val percent: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual object ExpectedProfit : GemLocalizedText()

    actual object ExpectedLoss : GemLocalizedText()

    actual object SlippageAuto : GemLocalizedText()

    actual object SwapAgain : GemLocalizedText()

    actual data class ShowSecret(val kind: BrireRiaSecretKind) : GemLocalizedText() {
        companion object
    }

    actual data class SecretKind(val kind: BrireRiaSecretKind) : GemLocalizedText() {
        companion object
    }

    actual object InvalidTokenId : GemLocalizedText()

    actual data class SignInWith(val chain: String) : GemLocalizedText() {
        companion object
    }

    actual data class ChainNetworkName(val chain: String) : GemLocalizedText() {
        companion object
    }

    actual object NewWallet : GemLocalizedText()

    actual object ReviewRequest : GemLocalizedText()

    actual object NftCollections : GemLocalizedText()

    actual object SelectAsset : GemLocalizedText()

    actual object NftUnverified : GemLocalizedText()

    actual object AppUpdateTitle : GemLocalizedText()

    actual data class AppUpdateDescription(val version: String) : GemLocalizedText() {
        companion object
    }

    actual object WalletMulticoin : GemLocalizedText()

    /**
     * `index` is a plain `Int` with no range check. Zero, negative or very large values are stored
     * as given.
     */
    actual data class WalletDefaultName(val index: Int) : GemLocalizedText() {
        companion object
    }

    actual data class WalletDefaultNameChain(val networkName: String, val index: Int) : GemLocalizedText() {
        companion object
    }

    /**
     * The qualified type name is required here. A bare `Resource` would resolve to this nested
     * case itself rather than the package-level type.
     */
    actual data class Resource(val resource: uniffi.gemstone.Resource) : GemLocalizedText() {
        companion object
    }

    actual data class ChartLine(val kind: GemPerpetualChartLineKind, val price: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertAddedPriceOver(val value: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertAddedPriceUnder(val value: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertAddedIncreasesBy(val value: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertAddedDecreasesBy(val value: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertLabel(val label: GemPriceAlertLabel) : GemLocalizedText() {
        companion object
    }

    actual data class PriceAlertsToggled(val name: String, val enabled: Boolean) : GemLocalizedText() {
        companion object
    }

    actual data class StakeProvider(val provider: StakeProviderType) : GemLocalizedText() {
        companion object
    }

    actual object SuspiciousAddressDescription : GemLocalizedText()

    actual object ExternallyOwnedSpenderWarning : GemLocalizedText()

    actual object UnlimitedApprovalWarning : GemLocalizedText()

    actual data class UnlimitedAsset(val symbol: String) : GemLocalizedText() {
        companion object
    }

    /**
     * As with `Resource`, the package prefix selects the top-level `AddressType` over this
     * same-named case.
     */
    actual data class AddressType(val addressType: uniffi.gemstone.AddressType) : GemLocalizedText() {
        companion object
    }

    actual data class PriceImpactWarning(val percent: GemFormattedNumber, val symbol: String) : GemLocalizedText() {
        companion object
    }

    actual data class ParticipantRole(val role: GemTransactionParticipantRole) : GemLocalizedText() {
        companion object
    }

    actual data class CurrentPrice(val price: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    /**
     * `price` is nullable, so a `TriggerOrder` can exist with only an order and no price.
     */
    actual data class TriggerOrder(val order: GemTriggerOrder, val price: GemFormattedNumber?) : GemLocalizedText() {
        companion object
    }

    actual data class MarginType(val marginType: PerpetualMarginType) : GemLocalizedText() {
        companion object
    }

    actual data class Margin(val amount: GemFormattedNumber, val marginType: PerpetualMarginType) : GemLocalizedText() {
        companion object
    }

    actual data class Position(val direction: PerpetualDirection, val leverage: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class PerpetualConfirmed(val action: GemPerpetualConfirmedAction) : GemLocalizedText() {
        companion object
    }

    actual data class PositionChange(val change: GemPositionChange, val direction: PerpetualDirection) : GemLocalizedText() {
        companion object
    }

    actual object RewardsUnverified : GemLocalizedText()

    actual data class RewardsInviteDescription(val points: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    /**
     * Equality compares the lists element by element, in order. Two countdowns with the same parts
     * in a different order are not equal, and an empty list is accepted.
     */
    actual data class RewardsPending(val countdown: List<GemDurationPart>) : GemLocalizedText() {
        companion object
    }

    actual object RewardsPendingReady : GemLocalizedText()

    /**
     * `value` comes first and `points` second, so positional construction must keep that order.
     * Both fields have the same type, so swapping them still compiles.
     */
    actual data class RewardsConfirmRedeem(val value: GemFormattedNumber, val points: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class RewardsRedeemAsset(val value: GemFormattedNumber) : GemLocalizedText() {
        companion object
    }

    actual data class RewardsShareText(val link: String) : GemLocalizedText() {
        companion object
    }

    actual data class ViewOn(val name: String) : GemLocalizedText() {
        companion object
    }

    actual data class RowTitle(val title: GemListRowTitle) : GemLocalizedText() {
        companion object
    }

    actual data class ConfirmDestination(val destination: GemConfirmDestination) : GemLocalizedText() {
        companion object
    }

    /**
     * The package prefix is needed because this case is itself named `DelegationState`, and a bare
     * reference would point back at it.
     */
    actual data class DelegationState(val state: uniffi.gemstone.DelegationState) : GemLocalizedText() {
        companion object
    }

    /**
     * The same shadowing applies here: `uniffi.gemstone.TransactionState` names the top-level
     * type, not this case.
     */
    actual data class TransactionState(val state: uniffi.gemstone.TransactionState) : GemLocalizedText() {
        companion object
    }

    /**
     * The outer companion lets extension functions be attached to `GemLocalizedText` itself and
     * called without an instance.
     */
    companion object
}
