/*
 * Declares a staking service whose plain methods turn caller-supplied delegations, validators,
 * prices, currency and input records into Gem result types. The two suspending refresh methods
 * take either a chain with its delegations or an asset id with a row flag, and return a
 * GemLoadState or null.
 */
package uniffi.gemstone

interface GemStakeServiceInterface {
    
    fun delegationDetails(walletType: WalletType, delegation: Delegation, asset: Asset, price: kotlin.Double?, currency: Currency, validators: List<DelegationValidator>): GemDelegationDetails
    
    fun earnView(input: GemEarnInput): GemEarnView
    
    suspend fun refresh(chain: kotlin.String, delegations: List<Delegation>): GemLoadState?
    
    suspend fun refreshEarn(assetId: kotlin.String, hasRows: kotlin.Boolean): GemLoadState?
    
    fun stakeAmountSelection(chain: kotlin.String, input: GemStakeAmountInput): GemStakeAmountSelection
    
    fun stakeValidatorOptions(chain: kotlin.String, input: GemStakeAmountInput, validators: List<DelegationValidator>): GemStakeValidatorOptions
    
    fun stakeViewState(input: GemStakeInput): GemStakeViewState
    
    fun getCurrency(): Currency

    fun isAvailable(): kotlin.Boolean
    
    companion object
}
