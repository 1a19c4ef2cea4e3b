/*
 * Holds one coin's market figures as Doubles: price, 24h percent change, open interest, 24h volume
 * and funding.
 */
package uniffi.gemstone

data class PerpetualMarketData (
    val coin: kotlin.String, 
    val price: Double, 
    val pricePercentChange24h: Double, 
    val openInterest: Double, 
    val volume24h: Double, 
    val funding: Double
) {
    companion object
}
