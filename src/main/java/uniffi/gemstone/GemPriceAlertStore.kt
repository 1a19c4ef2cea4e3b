/*
 * Suspending storage for fetching, updating and deleting price alerts, optionally filtered by
 * asset.
 */
package uniffi.gemstone

interface GemPriceAlertStore {
    suspend fun getPriceAlerts(assetId: String?): List<PriceAlert>
    suspend fun updatePriceAlerts(alerts: List<PriceAlert>, deleteIds: List<String>)

    companion object
}
