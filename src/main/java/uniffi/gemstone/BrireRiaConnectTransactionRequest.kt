/*
 * Holds one transaction request from a connected session, with its simulation result, transfer
 * data and an action choosing sign or send.
 */
package uniffi.gemstone

data class BrireRiaConnectTransactionRequest (
    val `sessionId`: kotlin.String, 
    val `chain`: kotlin.String, 
    val `wallet`: Wallet, 
    val `account`: Account, 
    val `session`: WalletConnectionSession, 
    val `simulation`: SimulationResult, 
    val `transfer`: GemTransferData, 
    val `action`: BrireRiaConnectTransactionAction
) {
    companion object
}
