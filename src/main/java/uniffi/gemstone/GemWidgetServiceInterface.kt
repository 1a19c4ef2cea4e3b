/*
 * GemWidgetService implements this: a suspending coin fetch that can throw, and a refresh interval
 * getter.
 */
package uniffi.gemstone

public interface GemWidgetServiceInterface {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `coins`(`size`: GemWidgetSize, `currency`: Currency): List<GemWidgetCoin>
    
    fun `refreshIntervalSeconds`(): kotlin.UInt
    
    companion object
}
