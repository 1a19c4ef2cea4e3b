/*
 * Pairs an alert with its asset, an optional price and a rank score.
 */
package uniffi.gemstone

data class PriceAlertData (
    val asset: Asset, 
    val price: Price?, 
    val priceAlert: PriceAlert, 
    val rankScore: Int
) {
    
    companion object
}
