/*
 * Everything about one held asset: its balance, its account, an optional price, price alerts,
 * metadata and associated assets.
 */
package uniffi.gemstone

data class AssetData (
    val `asset`: Asset, 
    val `balance`: Balance, 
    val `account`: Account, 
    val `price`: Price?, 
    val `priceAlerts`: List<PriceAlert>, 
    val `metadata`: AssetMetaData, 
    val `associations`: List<AssetAssociation>
) {
    companion object
}
