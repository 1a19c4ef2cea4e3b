/*
 * Suspending storage contract for asset prices, fiat rates and asset markets. Every call may throw
 * GemServiceException or CancellationException. Reads fetch prices for a list of asset ids, one
 * currency's rate, or all rates. Writes save rates together with prices, prices alone, or a
 * market, and convertPrices applies a currency and a Double rate.
 */
package uniffi.gemstone

public interface GemPriceStore {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getPrices`(`assetIds`: List<AssetId>): List<AssetPrice>
    
    /**
     * The result is nullable, so callers must handle a currency with no rate.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getRate`(`currency`: Currency): FiatRate?
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getRates`(): List<FiatRate>
    
    /**
     * The conversion rate is nullable, so rates and prices can be saved without one.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `saveRatesAndPrices`(`currency`: Currency, `rates`: List<FiatRate>, `conversion`: FiatRate?, `prices`: List<GemPriceUpdate>)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `savePrices`(`currency`: Currency, `prices`: List<GemPriceUpdate>)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `convertPrices`(`currency`: Currency, `rate`: kotlin.Double)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `saveMarket`(`assetId`: AssetId, `market`: AssetMarket)
    
    companion object
}
