package uniffi.gemstone

sealed class WalletConnectResponseType {
    data class String(
        val `value`: String) : WalletConnectResponseType() {
        companion object
    }
    
    data class Object(
        val `json`: String) : WalletConnectResponseType() {
        companion object
    }
    
    companion object
}
