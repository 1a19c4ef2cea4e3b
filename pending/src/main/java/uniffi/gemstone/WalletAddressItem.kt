package uniffi.gemstone

data class WalletAddressItem (
    val `wallet`: WalletListItem, 
    val `address`: String
) {
    companion object
}
