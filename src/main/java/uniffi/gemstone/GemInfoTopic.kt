/*
 * Describes a fixed set of informational topics and turns each one into a GemInfoSheet through a
 * native call. Some topics carry the data they explain, such as a chain name, an asset, a minimum
 * amount or a transaction's state, tone and icon, while the rest are plain singletons. The sheet
 * method converts the topic and the platform for the native side, runs the exported function, and
 * converts the result back.
 */
package uniffi.gemstone

sealed class GemInfoTopic {
    data class EstimatedConfirmation(
        val `chain`: kotlin.String
    ) : GemInfoTopic() {
        companion object
    }
    
    /**
     * The minimum is a BigInteger, so amounts larger than a Long are kept exact.
     */
    data class MinimumAmount(
        val `asset`: Asset, 
        val `minimum`: java.math.BigInteger
    ) : GemInfoTopic() {
        companion object
    }
    
    data class StakeApr(
        val `chain`: kotlin.String
    ) : GemInfoTopic() {
        companion object
    }
    
    data class StakeLockTime(
        val `chain`: kotlin.String
    ) : GemInfoTopic() {
        companion object
    }
    
    data class NetworkFee(
        val `asset`: Asset
    ) : GemInfoTopic() {
        companion object
    }
    
    data class StakingReservedFees(
        val `asset`: Asset
    ) : GemInfoTopic() {
        companion object
    }
    
    data class AssetStatus(
        val `status`: VerificationStatus
    ) : GemInfoTopic() {
        companion object
    }
    
    data class TransactionStatus(
        val `state`: TransactionState, 
        val `tone`: GemTransactionStateTone, 
        val `icon`: GemAssetIcon
    ) : GemInfoTopic() {
        companion object
    }
    
    /**
     * Topics that need no data are single objects, so equality is by identity.
     */
    object NoQuote : GemInfoTopic()
    
    object RegionUnavailable : GemInfoTopic()
    
    object Slippage : GemInfoTopic()
    
    object PriceImpact : GemInfoTopic()
    
    object AutoClose : GemInfoTopic()
    
    object MaxSupply : GemInfoTopic()
    
    object CirculatingSupply : GemInfoTopic()
    
    object TotalSupply : GemInfoTopic()
    
    object FullyDilutedValuation : GemInfoTopic()
    
    object FundingPayments : GemInfoTopic()
    
    object OpenInterest : GemInfoTopic()
    
    object LiquidationPrice : GemInfoTopic()
    
    object FundingApr : GemInfoTopic()
    
    object PendingUnconfirmedBalance : GemInfoTopic()
    
    object WatchWallet : GemInfoTopic()
    
    data class ExistingWalletImported(
        val `name`: kotlin.String
    ) : GemInfoTopic() {
        companion object
    }
    
    object StakeFrozenRequired : GemInfoTopic()
    
    object PaymentVerification : GemInfoTopic()
    
    /**
     * Render this typed topic to the portable `GemInfoSheet` screen model.
     */
    fun `sheet`(`platform`: Platform): GemInfoSheet {
        /**
         * The receiver is passed as an argument, and the result depends on both the topic and the
         * platform; failures are reported through _status.
         */
        return FfiConverterTypeGemInfoSheet.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_geminfotopic_sheet(
        FfiConverterTypeGemInfoTopic.lower(this),
        FfiConverterTypePlatform.lower(`platform`),
        
        _status)
}
        )
    }

    
    /**
     * The companion objects here are empty, but extension functions can be declared on them.
     */
    companion object
}
