package uniffi.gemstone

interface GemPerpetualServiceInterface {
    
    suspend fun addRecent(action: GemAssetAction, asset: Asset)
    
    suspend fun connectionAddress(wallet: Wallet): String?
    
    suspend fun depositTarget(): GemPerpetualDepositTarget
    
    fun isAvailable(): Boolean
    
    /**
     * Refresh the cached positions and market data.
     * @param trigger How much to update.
     */
    suspend fun refresh(trigger: GemMarketsRefreshTrigger): List<GemPerpetualRefreshFailure>
    
    /**
     * Returns a toast describing the pin change for the given perpetual.
     */
    suspend fun setPinned(perpetualId: String, name: String, pinned: Boolean): GemToast
    
    /**
     * Reconcile the wallet's perpetual enablement.
     */
    suspend fun syncEnablement(wallet: Wallet?): Boolean

    companion object
}
