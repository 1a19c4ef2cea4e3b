package uniffi.gemstone

interface GemPerpetualStore {
    
    /**
     * Drop all cached perpetual rows for the given collateral assets.
     */
    suspend fun clearPerpetuals(collateralAssetIds: List<String>)
    
    /**
     * Fetch cached perpetuals by name.
     */
    suspend fun getPerpetuals(names: List<String>): List<Perpetual>
    
    /**
     * Return the position IDs the wallet/provider has in the cache.
     */
    suspend fun getPositionIds(walletId: String, provider: PerpetualProvider): List<String>
    
    /**
     * Positions are scoped by both wallet and provider, matching getPositionIds.
     */
    suspend fun getPositions(walletId: String, provider: PerpetualProvider): List<PerpetualPosition>
    
    suspend fun savePerpetuals(data: List<PerpetualData>)
    
    /**
     * Applies the same pinned flag to every listed perpetual id.
     */
    suspend fun setPinned(perpetualIds: List<String>, pinned: Boolean)
    
    suspend fun updateMarket(market: PerpetualMarketData)
    
    /**
     * Store the wallet's `positions` and delete `deleteIds`.
     */
    suspend fun updatePositions(walletId: String, positions: List<PerpetualPosition>, deleteIds: List<String>)
    
    /**
     * Update prices for existing perpetuals.
     */
    suspend fun updatePrices(prices: List<PerpetualPrice>)

    companion object
}
