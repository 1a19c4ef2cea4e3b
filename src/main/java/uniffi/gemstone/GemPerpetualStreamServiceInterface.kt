package uniffi.gemstone

public interface GemPerpetualStreamServiceInterface {
    /** Starts a market, candle or prices subscription on the perpetual stream. */
    suspend fun `subscribe`(`subscription`: GemPerpetualSubscription)

    /** Ends a subscription started with [subscribe]. */
    suspend fun `unsubscribe`(`subscription`: GemPerpetualSubscription)
    
    companion object
}
