package uniffi.gemstone

data class WalletConnectConfig (
    val `chains`: List<kotlin.String>, 
    val `projectId`: String, 
    val `appName`: String, 
    val `appDescription`: String, 
    val `appUrl`: String, 
    val `appIcons`: List<kotlin.String>
) {
    companion object
}
