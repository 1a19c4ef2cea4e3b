/*
 * newSession builds a session for a currency, load fetches a GemChartResult asynchronously, and
 * viewState derives a view from session and input.
 */
package uniffi.gemstone

public interface GemChartServiceInterface {
    
    fun `newSession`(`currency`: Currency): GemChartSession
    
    suspend fun `load`(`assetId`: AssetId, `request`: GemChartRequest): GemChartResult
    
    fun `viewState`(`session`: GemChartSession, `input`: GemChartInput): GemChartView
    
    companion object
}
