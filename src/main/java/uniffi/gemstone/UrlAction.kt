/*
 * Classifies a URL action as a deeplink, a payment or a WalletConnect link, with each variant
 * wrapping its payload.
 */
package uniffi.gemstone

sealed class UrlAction {
    /**
     * The payload types are fully qualified because the Deeplink and Payment variant names shadow
     * the top-level types inside UrlAction.
     */
    data class Deeplink(
        val `deeplink`: uniffi.gemstone.Deeplink) : UrlAction() {
        companion object
    }
    
    data class Payment(
        val `payment`: uniffi.gemstone.Payment) : UrlAction() {
        companion object
    }
    
    data class WalletConnect(
        val `link`: WalletConnectLink) : UrlAction() {
        companion object
    }
    
    companion object
}
