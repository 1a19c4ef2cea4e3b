/*
 * The full description of an asset: properties, score, tags, links, associations and perpetuals,
 * plus price and market data where present.
 */
package uniffi.gemstone

data class AssetFull (
    val `asset`: Asset, 
    val `properties`: AssetProperties, 
    val `score`: AssetScore, 
    val `tags`: List<kotlin.String>, 
    val `links`: List<AssetLink>, 
    val `associations`: List<AssetAssociation>, 
    val `perpetuals`: List<PerpetualBasic>, 
    val `price`: Price?, 
    val `market`: AssetMarket?
) {
    companion object
}
