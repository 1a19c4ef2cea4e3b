package uniffi.gemstone

/**
 * A WalletConnect link is a connect URI, a bare request or a session topic.
 */
sealed class WalletConnectLink {
    data class Connect(
        val `uri`: kotlin.String) : WalletConnectLink() {
        companion object
    }
    
    /**
     * Request carries no data, so it is a singleton object.
     */
    object Request : WalletConnectLink()
    
    data class Session(
        val `topic`: kotlin.String) : WalletConnectLink() {
        companion object
    }
    
    companion object
}
