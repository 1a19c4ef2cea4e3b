/*
 * One perpetual market: ids, provider, asset, Double price, 24h change, open interest, volume and
 * funding, a UByte max leverage capped at 255, and isolated-only and enabled flags.
 */
package uniffi.gemstone

data class Perpetual (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `provider`: PerpetualProvider, 
    val `assetId`: kotlin.String, 
    val `identifier`: kotlin.String, 
    val `price`: kotlin.Double, 
    val `pricePercentChange24h`: kotlin.Double, 
    val `openInterest`: kotlin.Double, 
    val `volume24h`: kotlin.Double, 
    val `funding`: kotlin.Double, 
    val `maxLeverage`: kotlin.UByte, 
    val `isIsolatedOnly`: kotlin.Boolean, 
    val `isEnabled`: kotlin.Boolean
) {
    companion object
}
