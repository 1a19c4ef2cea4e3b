/*
 * Market figures for an asset; every field is nullable, so a source can leave any figure out.
 */
package uniffi.gemstone

/**
 * The all-time high and low appear both as separate price, date and change fields and as
 * ChartValuePercentage values; the dates are held as Long.
 */
data class AssetMarket (
    val `marketCap`: kotlin.Double?, 
    val `marketCapFdv`: kotlin.Double?, 
    val `marketCapRank`: kotlin.Int?, 
    val `totalVolume`: kotlin.Double?, 
    val `circulatingSupply`: kotlin.Double?, 
    val `totalSupply`: kotlin.Double?, 
    val `maxSupply`: kotlin.Double?, 
    val `allTimeHigh`: kotlin.Double?, 
    val `allTimeHighDate`: Long?, 
    val `allTimeHighChangePercentage`: kotlin.Double?, 
    val `allTimeLow`: kotlin.Double?, 
    val `allTimeLowDate`: Long?, 
    val `allTimeLowChangePercentage`: kotlin.Double?, 
    val `allTimeHighValue`: ChartValuePercentage?, 
    val `allTimeLowValue`: ChartValuePercentage?
) {
    companion object
}
