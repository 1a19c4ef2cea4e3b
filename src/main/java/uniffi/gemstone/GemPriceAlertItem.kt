/*
 * Pairs a price alert id and its PriceAlertData with a GemPriceAlertRow.
 */
package uniffi.gemstone

data class GemPriceAlertItem (
    val `id`: kotlin.String, 
    val `data`: PriceAlertData, 
    val `row`: GemPriceAlertRow
) {
    companion object
}
