/*
 * Groups the auto-alert toggle and row, the alert items, and a list phase.
 */
package uniffi.gemstone

data class GemAssetPriceAlerts (
    val `autoAlert`: GemPriceAlertToggle, 
    val `autoRow`: GemPriceAlertRow, 
    val `alerts`: List<GemPriceAlertItem>, 
    val `phase`: GemListPhase
) {
    companion object
}
