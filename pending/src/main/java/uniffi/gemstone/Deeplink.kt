package uniffi.gemstone

sealed class Deeplink {
    data class Asset(
        val `assetId`: String) : Deeplink() {
        companion object
    }
    
    object Perpetuals : Deeplink()
    
    data class Rewards(
        val `code`: kotlin.String?) : Deeplink() {
        companion object
    }
    
    data class Receive(
        val `assetId`: String) : Deeplink() {
        companion object
    }
    
    data class Buy(
        val `assetId`: String, 
        val `amount`: kotlin.Int?) : Deeplink() {
        companion object
    }
    
    data class Sell(
        val `assetId`: String, 
        val `amount`: kotlin.Int?) : Deeplink() {
        companion object
    }
    
    data class Swap(
        val `assetId`: String) : Deeplink() {
        companion object
    }
    
    data class Address(
        val `chain`: String, 
        val `address`: String) : Deeplink() {
        companion object
    }
    
    companion object
}
