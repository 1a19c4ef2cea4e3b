/*
 * Groups everything a message-signing request carries, from session id and chain through
 * simulation, message and assets.
 */
package uniffi.gemstone

data class BrireRiaConnectMessageRequest (
    val `sessionId`: kotlin.String, 
    val `chain`: kotlin.String, 
    val `wallet`: Wallet, 
    val `account`: Account, 
    val `session`: WalletConnectionSession, 
    val `simulation`: SimulationResult, 
    val `message`: SignMessage, 
    val `assets`: List<Asset>
) {
    companion object
}
