package uniffi.gemstone

/**
 * A lighter list row than TransactionExtended: the transaction, its asset, related assets and
 * optional address names.
 */
data class TransactionListItem (
    val `transaction`: Transaction, 
    val `asset`: Asset, 
    val `assets`: List<Asset>, 
    val `fromAddress`: AddressName?, 
    val `toAddress`: AddressName?
) {
    companion object
}
