/*
 * Closed set of notification targets that GemPushNotificationService.parse produces from a push
 * message. Seven data variants carry string ids for a wallet, asset, transaction or swap pair.
 * Three singletons carry nothing, so an exhaustive when must cover all ten cases.
 */
package uniffi.gemstone

sealed class GemPushNotification {
    data class Transaction(
        val `walletId`: kotlin.String, 
        val `assetId`: kotlin.String, 
        val `transactionId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    data class Asset(
        val `assetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    data class PriceAlert(
        val `assetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    data class BuyAsset(
        val `assetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    /**
     * Both ids are required. fromAssetId and toAssetId name the two sides of the swap.
     */
    data class SwapAsset(
        val `fromAssetId`: kotlin.String, 
        val `toAssetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    data class FiatTransaction(
        val `walletId`: kotlin.String, 
        val `assetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    data class Stake(
        val `walletId`: kotlin.String, 
        val `assetId`: kotlin.String) : GemPushNotification() {
        companion object
    }
    
    /**
     * The singleton cases have no fields, so match them with is or equality.
     */
    object Support : GemPushNotification()
    
    object Rewards : GemPushNotification()
    
    object Test : GemPushNotification()
    
    companion object
}
