/*
 * Lists the kinds of title an info sheet can carry as a closed set, so a when over it can be
 * exhaustive. Most cases are singletons with no data; four carry a value, and equality between two
 * of those compares that value.
 */
package uniffi.gemstone

sealed class GemInfoTitle {
    object AccountMinimumBalance : GemInfoTitle()
    
    object Apr : GemInfoTitle()
    
    data class AssetStatus(val status: VerificationStatus) : GemInfoTitle() {
        companion object
    }
    
    object AutoClose : GemInfoTitle()
    
    data class BalanceRequired(val symbol: String) : GemInfoTitle() {
        companion object
    }
    
    object CirculatingSupply : GemInfoTitle()
    
    object EstimatedConfirmation : GemInfoTitle()
    
    object FullyDilutedValuation : GemInfoTitle()
    
    object FundingApr : GemInfoTitle()
    
    object FundingPayments : GemInfoTitle()
    
    object LiquidationPrice : GemInfoTitle()
    
    object LockTime : GemInfoTitle()
    
    object MaliciousTransaction : GemInfoTitle()
    
    object MaxSupply : GemInfoTitle()
    
    object MinimumAmount : GemInfoTitle()
    
    object NetworkFee : GemInfoTitle()
    
    object NoQuote : GemInfoTitle()
    
    object NotAvailable : GemInfoTitle()
    
    object OpenInterest : GemInfoTitle()
    
    object PaymentVerification : GemInfoTitle()
    
    object Pending : GemInfoTitle()
    
    object PriceImpact : GemInfoTitle()
    
    object Slippage : GemInfoTitle()
    
    object StakeFrozenRequired : GemInfoTitle()
    
    object StakingReservedFees : GemInfoTitle()
    
    object TotalSupply : GemInfoTitle()
    
    /**
     * The payload type is written fully qualified because inside this class the bare name would
     * refer to this case itself.
     */
    data class TransactionState(val state: uniffi.gemstone.TransactionState) : GemInfoTitle() {
        companion object
    }
    
    object TransferError : GemInfoTitle()
    
    data class WalletName(val name: String) : GemInfoTitle() {
        companion object
    }
    
    object Warning : GemInfoTitle()
    
    object WatchWallet : GemInfoTitle()

    /**
     * Empty companion objects here and in the data cases give a place to attach extension members.
     */
    companion object
}
