package uniffi.gemstone

/**
 * One wallet: its id, optional external id, name, integer index, type, accounts, pin flag,
 * optional image url and source.
 */
data class Wallet (
    val `id`: kotlin.String, 
    val `externalId`: kotlin.String?, 
    val `name`: kotlin.String, 
    val `index`: kotlin.Int, 
    val `walletType`: WalletType, 
    val `accounts`: List<Account>, 
    val `isPinned`: kotlin.Boolean, 
    val `imageUrl`: kotlin.String?, 
    val `source`: WalletSource
) {
    companion object
}
