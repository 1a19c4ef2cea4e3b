/*
 * Models a closed set of info-description cases as one sealed type: cases without data are
 * singletons, and the other cases carry formatted numbers, amounts, strings, a tone or a status.
 * Because the class is sealed, a `when` over it can cover every case without an else branch.
 */
package uniffi.gemstone

sealed class GemInfoDescription{
    /**
     * Each object case has exactly one instance, so it can be matched with `is` or compared by
     * identity.
     */
    object Apr: GemInfoDescription()
    object AutoClose: GemInfoDescription()
    object FundingApr: GemInfoDescription()
    object FundingPayments: GemInfoDescription()
    object LiquidationPrice: GemInfoDescription()
    object LockTime: GemInfoDescription()
    object MaxSupply: GemInfoDescription()
    object NoQuote: GemInfoDescription()
    object PaymentVerification: GemInfoDescription()
    object RegionUnavailable: GemInfoDescription()
    object StakeFrozenRequired: GemInfoDescription()
    object StakingReservedFees: GemInfoDescription()
    object WatchWallet: GemInfoDescription()
    object PriceImpact: GemInfoDescription()
    object TotalSupply: GemInfoDescription()
    object Slippage: GemInfoDescription()
    object CirculatingSupply: GemInfoDescription()
    object Pending: GemInfoDescription()
    object ExistingWalletImported: GemInfoDescription()
    object FullyDilutedValuation: GemInfoDescription()
    object OpenInterest: GemInfoDescription()
    object MaliciousTransaction: GemInfoDescription()
    /**
     * Data-class cases get structural equals, hashCode and copy, so two values with the same
     * fields compare equal.
     */
    data class AccountMinimumBalance(val amount: GemFormattedNumber?): GemInfoDescription() { companion object }
    data class BalanceRequired(val required: GemFormattedNumber?, val available: GemFormattedNumber?, val shortfall: GemFormattedNumber?): GemInfoDescription() { companion object }
    data class NetworkFee(val network: String, val symbol: String): GemInfoDescription() { companion object }
    data class DustThreshold(val network: String): GemInfoDescription() { companion object }
    data class EstimatedConfirmation(val network: String): GemInfoDescription() { companion object }
    data class TransactionState(val tone: GemTransactionStateTone): GemInfoDescription() { companion object }
    data class MemoRequired(val symbol: String): GemInfoDescription() { companion object }
    data class InsufficientNetworkFee(val title: String): GemInfoDescription() { companion object }
    /**
     * Only `available` is non-null here, so a value can be built when the required amount and
     * shortfall are unknown.
     */
    data class InsufficientNetworkFeeBalance(val required: GemInfoAmount?, val network: String, val available: GemFormattedNumber, val shortfall: GemFormattedNumber?): GemInfoDescription() { companion object }
    data class MinimumAmount(val network: String, val amount: GemFormattedNumber): GemInfoDescription() { companion object }
    data class AssetStatus(val status: VerificationStatus): GemInfoDescription() { companion object }
    /**
     * Unlike NetworkFee and MinimumAmount, every amount field here is nullable, so consumers must
     * handle null for each.
     */
    data class SwapMinimumAmount(val provider: String, val required: GemInfoAmount?, val available: GemFormattedNumber?, val shortfall: GemFormattedNumber?): GemInfoDescription() { companion object }

    /**
     * An empty companion object gives the type a named receiver, so functions can be declared as
     * `GemInfoDescription.Companion` extensions.
     */
    companion object
}
