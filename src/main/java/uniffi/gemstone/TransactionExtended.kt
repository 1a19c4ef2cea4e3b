package uniffi.gemstone

/**
 * Wraps a Transaction with its asset and fee asset and optional prices for each, extra assets and
 * prices, optional named addresses, an unsigned record id and an optional confirmation ETA.
 */
data class TransactionExtended (
    val `recordId`: kotlin.ULong, 
    val `transaction`: Transaction, 
    val `asset`: Asset, 
    val `feeAsset`: Asset, 
    val `price`: Price?, 
    val `feePrice`: Price?, 
    val `assets`: List<Asset>, 
    val `prices`: List<AssetPrice>, 
    val `fromAddress`: AddressName?, 
    val `toAddress`: AddressName?, 
    val `confirmationEtaSeconds`: kotlin.UInt?
) {
    companion object
}
