/*
 * Declares the price-alert operations: suspending calls to delete, enable, refresh, set auto
 * alerts and toggle, plus synchronous currency and enabled lookups and creation of an editing
 * session.
 */
package uniffi.gemstone

interface GemPriceAlertServiceInterface {
    suspend fun deletePriceAlerts(alerts: List<PriceAlert>)
    suspend fun enablePriceAlert(alert: PriceAlert): Boolean
    fun getCurrency(): Currency
    fun isEnabled(): Boolean
    fun newAlertSession(assetId: String, format: GemNumberFormat): GemPriceAlertSession
    suspend fun refresh(assetId: String?): GemLoadState
    suspend fun setAutoAlert(asset: Asset, enabled: Boolean): GemToast?
    suspend fun setEnabled(enabled: Boolean)

    companion object
}
