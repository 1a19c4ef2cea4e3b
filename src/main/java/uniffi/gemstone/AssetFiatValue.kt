/*
 * An asset's amount, its price and its 24-hour price change, all as doubles.
 */
package uniffi.gemstone

data class AssetFiatValue (
    val `assetId`: kotlin.String, 
    val `amount`: kotlin.Double, 
    val `price`: kotlin.Double, 
    val `priceChangePercentage24h`: kotlin.Double
) {
    companion object
}
