/*
 * Describes one price alert, in which price, percent change, direction and last-notified time may
 * each be null.
 */
package uniffi.gemstone

data class PriceAlert (
    val assetId: String, 
    val currency: Currency, 
    val price: Double?, 
    val pricePercentChange: Double?, 
    val priceDirection: PriceAlertDirection?, 
    val lastNotifiedAt: Long?, 
    val identifier: String
) {
    
    companion object
}
