/*
 * Declares developer operations for clearing stored data, reading the device id and push token,
 * adding sample transactions and building deeplink URLs. Suspend members must be called from a
 * coroutine. clearPreferences, resetTransactionsTimestamp, deleteWalletPreferences and deeplinkUrl
 * are plain calls.
 */
package uniffi.gemstone

interface GemDeveloperServiceInterface {
    
    fun clearPreferences()
    
    suspend fun deviceId(): kotlin.String
    
    suspend fun pushToken(): kotlin.String
    
    fun resetTransactionsTimestamp(walletId: kotlin.String)
    
    fun deleteWalletPreferences(walletId: kotlin.String)
    
    suspend fun activateCancelledBanners()
    
    suspend fun clearBanners()
    
    suspend fun clearPrices()
    
    suspend fun clearValidators()
    
    suspend fun clearDelegations()
    
    suspend fun clearTransactions()
    
    suspend fun clearPendingTransactions()
    
    suspend fun clearPerpetualMarkets()
    
    suspend fun clearAssets()
    
    suspend fun addSampleTransactions(walletId: kotlin.String)
    
    suspend fun platformStore(): PlatformStore
    
    fun deeplinkUrl(deeplink: Deeplink): kotlin.String
    
    companion object
}
