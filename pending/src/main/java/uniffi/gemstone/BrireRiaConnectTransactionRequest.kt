package uniffi.gemstone

data class BrireRiaConnectTransactionRequest (
    val `sessionId`: String, 
    val `chain`: String, 
    val `wallet`: Wallet, 
    val `account`: Account, 
    val `session`: WalletConnectionSession, 
    val `simulation`: SimulationResult, 
    val `transfer`: GemTransferData, 
    val `action`: BrireRiaConnectTransactionAction
) {
    companion object
}
