package uniffi.gemstone

sealed class UrlAction {
    data class Deeplink(
        val `deeplink`: Deeplink) : UrlAction() {
        companion object
    }
    
    data class Payment(
        val `payment`: Payment) : UrlAction() {
        companion object
    }
    
    data class WalletConnect(
        val `link`: WalletConnectLink) : UrlAction() {
        companion object
    }
    
    companion object
}
