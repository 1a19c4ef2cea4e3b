package uniffi.gemstone

sealed class GemPushNotification {
    data class Transaction(
        val `walletId`: String, 
        val `assetId`: String, 
        val `transactionId`: String) : GemPushNotification() {
        companion object
    }
    
    data class Asset(
        val `assetId`: String) : GemPushNotification() {
        companion object
    }
    
    data class PriceAlert(
        val `assetId`: String) : GemPushNotification() {
        companion object
    }
    
    data class BuyAsset(
        val `assetId`: String) : GemPushNotification() {
        companion object
    }
    
    data class SwapAsset(
        val `fromAssetId`: String, 
        val `toAssetId`: String) : GemPushNotification() {
        companion object
    }
    
    data class FiatTransaction(
        val `walletId`: String, 
        val `assetId`: String) : GemPushNotification() {
        companion object
    }
    
    data class Stake(
        val `walletId`: String, 
        val `assetId`: String) : GemPushNotification() {
        companion object
    }
    
    object Support : GemPushNotification()
    
    object Rewards : GemPushNotification()
    
    object Test : GemPushNotification()
    
    companion object
}
