package uniffi.gemstone

data class GemStoredWallet (
    val `walletId`: String, 
    val `walletType`: WalletType, 
    val `keystoreId`: String, 
    val `accounts`: List<GemKeystoreAccount>, 
    val `created`: kotlin.Boolean
) {
    companion object
}
