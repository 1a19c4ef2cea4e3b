/*
 * Describes one alert row: asset id, kind, an optional direction and a nested GemAssetItemRow.
 */
package uniffi.gemstone

data class GemPriceAlertRow (
    val `assetId`: kotlin.String, 
    val `kind`: GemPriceAlertKind, 
    val `direction`: PriceAlertDirection?, 
    val `row`: GemAssetItemRow
) {
    companion object
}
