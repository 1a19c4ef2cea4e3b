/*
 * Wallet record holding its type, keystore identifier, accounts and a created flag.
 */
package uniffi.gemstone

data class GemStoredWallet (
    val `walletId`: kotlin.String, 
    val `walletType`: WalletType, 
    val `keystoreId`: kotlin.String, 
    val `accounts`: List<GemKeystoreAccount>, 
    val `created`: kotlin.Boolean
) {
    companion object
}
