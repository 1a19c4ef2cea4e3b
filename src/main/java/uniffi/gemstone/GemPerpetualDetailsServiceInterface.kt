/*
 * Declares a service for perpetual details: plain calls build details, transfer data, position
 * actions and subscriptions, while candles and refresh suspend, so callers must run them from a
 * coroutine.
 */
package uniffi.gemstone

public interface GemPerpetualDetailsServiceInterface {
    
    fun `candleSubscription`(`perpetual`: Perpetual, `period`: ChartPeriod): uniffi.gemstone.GemPerpetualSubscription
    
    suspend fun `candles`(`request`: uniffi.gemstone.GemCandleRequest): uniffi.gemstone.GemCandleResult
    
    fun `chartPeriod`(): ChartPeriod
    
    /**
     * The position is nullable, so close transfer data can be requested with no position given.
     */
    fun `closeTransfer`(`perpetual`: Perpetual, `asset`: Asset, `position`: PerpetualPosition?): uniffi.gemstone.GemTransferData
    
    fun `details`(`perpetual`: Perpetual, `asset`: Asset, `positions`: List<PerpetualPosition>, `associatedAssets`: List<Asset>): uniffi.gemstone.GemPerpetualDetails
    
    fun `isAvailable`(): kotlin.Boolean
    
    fun `marketSubscription`(`perpetual`: Perpetual): uniffi.gemstone.GemPerpetualSubscription
    
    fun `positionAction`(`perpetual`: Perpetual, `asset`: Asset, `position`: PerpetualPosition?, `kind`: uniffi.gemstone.GemPerpetualPositionKind): uniffi.gemstone.GemPerpetualPositionAction
    
    /**
     * Failures come back as a list in the return value instead of a single result.
     */
    suspend fun `refresh`(`assetId`: AssetId): List<uniffi.gemstone.GemPerpetualRefreshFailure>
    
    
    companion object
}
