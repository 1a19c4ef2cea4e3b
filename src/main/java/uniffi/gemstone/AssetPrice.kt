/*
 * An asset's price and its 24-hour change, with the time of the update held as a Long.
 */
package uniffi.gemstone

data class AssetPrice (
    val `assetId`: kotlin.String, 
    val `price`: kotlin.Double, 
    val `priceChangePercentage24h`: kotlin.Double, 
    val `updatedAt`: Long
) {
    companion object
}
