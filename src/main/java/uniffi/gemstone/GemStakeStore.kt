/*
 * Declares suspending staking storage: validators are saved, listed per asset and provider type,
 * and deactivated by id; delegation ids are listed per wallet, and one update call takes both
 * records and ids to delete.
 */
package uniffi.gemstone

interface GemStakeStore {
    
    suspend fun saveValidators(validators: List<DelegationValidator>)
    
    suspend fun getValidators(assetId: kotlin.String, providerType: StakeProviderType): List<DelegationValidator>
    
    suspend fun deactivateValidators(assetId: kotlin.String, validatorIds: List<kotlin.String>)
    
    suspend fun getDelegationIds(walletId: kotlin.String, assetId: kotlin.String, providerType: StakeProviderType): List<kotlin.String>
    
    suspend fun updateDelegations(walletId: kotlin.String, delegations: List<GemDelegationRecord>, deleteIds: List<kotlin.String>)
    
    companion object
}
