/*
 * One asset's price record, keyed by a string asset id and stamped with a Long updatedAt.
 */
package uniffi.gemstone

data class GemPriceUpdate (
    val `assetId`: kotlin.String, 
    val `price`: kotlin.Double, 
    val `priceUsd`: kotlin.Double, 
    val `priceChangePercentage24h`: kotlin.Double, 
    val `updatedAt`: Long
) {
    companion object
}
