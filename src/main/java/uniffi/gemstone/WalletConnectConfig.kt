package uniffi.gemstone

/**
 * Configuration for WalletConnect: chain strings, a project id, and the app's name, description,
 * url and icon list.
 */
data class WalletConnectConfig (
    val `chains`: List<kotlin.String>, 
    val `projectId`: kotlin.String, 
    val `appName`: kotlin.String, 
    val `appDescription`: kotlin.String, 
    val `appUrl`: kotlin.String, 
    val `appIcons`: List<kotlin.String>
) {
    companion object
}
