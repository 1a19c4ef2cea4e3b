/*
 * A sealed set of link targets: asset, receive, buy, sell and swap targets keyed by asset id, a
 * Perpetuals object, rewards with an optional code, and an address on a chain.
 */
package uniffi.gemstone

sealed class Deeplink {
    data class Asset(
        val `assetId`: kotlin.String) : Deeplink() {
        companion object
    }
    
    object Perpetuals : Deeplink()
    
    data class Rewards(
        val `code`: kotlin.String?) : Deeplink() {
        companion object
    }
    
    data class Receive(
        val `assetId`: kotlin.String) : Deeplink() {
        companion object
    }
    
    /**
     * The amount is an optional Int; Sell has the same shape.
     */
    data class Buy(
        val `assetId`: kotlin.String, 
        val `amount`: kotlin.Int?) : Deeplink() {
        companion object
    }
    
    data class Sell(
        val `assetId`: kotlin.String, 
        val `amount`: kotlin.Int?) : Deeplink() {
        companion object
    }
    
    data class Swap(
        val `assetId`: kotlin.String) : Deeplink() {
        companion object
    }
    
    data class Address(
        val `chain`: kotlin.String, 
        val `address`: kotlin.String) : Deeplink() {
        companion object
    }
    
    companion object
}
