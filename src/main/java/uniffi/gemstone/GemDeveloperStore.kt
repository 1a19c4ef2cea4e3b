/*
 * Declares suspend operations that clear kinds of stored data and move banners from one
 * BannerState to another.
 */
package uniffi.gemstone

interface GemDeveloperStore {
    
    suspend fun clearBanners()
    
    suspend fun clearTransactions()
    
    suspend fun clearTokens()
    
    suspend fun clearPrices()
    
    suspend fun clearValidators()
    
    suspend fun clearDelegations()
    
    /**
     * Moves banners in state from into state to.
     */
    suspend fun updateBannerStates(from: BannerState, to: BannerState)
    
    companion object
}
