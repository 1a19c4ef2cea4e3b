package uniffi.gemstone

data class Perpetual (
    val `id`: String, 
    val `name`: String, 
    val `provider`: PerpetualProvider, 
    val `assetId`: String, 
    val `identifier`: String, 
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
