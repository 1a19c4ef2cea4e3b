/*
 * Holds one price quote with its 24-hour change, update time and provider.
 */
package uniffi.gemstone

data class Price (
    val price: Double, 
    val priceChangePercentage24h: Double, 
    val updatedAt: Long, 
    val provider: PriceProvider
) {
    
    companion object
}
