package uniffi.gemstone

/**
 * A response payload, either a plain string value or a JSON string.
 */
sealed class WalletConnectResponseType {
    /**
     * The variant named String shadows kotlin.String inside this class, which is why the field
     * type is qualified.
     */
    data class String(
        val `value`: kotlin.String) : WalletConnectResponseType() {
        companion object
    }
    
    data class Object(
        val `json`: kotlin.String) : WalletConnectResponseType() {
        companion object
    }
    
    companion object
}
