package uniffi.gemstone

sealed class WalletConnectLink {
    data class Connect(
        val `uri`: String) : WalletConnectLink() {
        companion object
    }
    
    object Request : WalletConnectLink()
    
    data class Session(
        val `topic`: String) : WalletConnectLink() {
        companion object
    }
    
    companion object
}
