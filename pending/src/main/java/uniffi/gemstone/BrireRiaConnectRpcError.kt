package uniffi.gemstone

data class BrireRiaConnectRpcError (
    val `code`: kotlin.Int, 
    val `message`: String
) {
    companion object
}
