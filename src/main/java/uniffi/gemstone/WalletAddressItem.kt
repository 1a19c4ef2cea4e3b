package uniffi.gemstone

/**
 * Pairs a wallet list item with one address string.
 */
data class WalletAddressItem (
    val `wallet`: WalletListItem, 
    val `address`: kotlin.String
) {
    companion object
}
