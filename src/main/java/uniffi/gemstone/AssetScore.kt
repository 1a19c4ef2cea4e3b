/*
 * Ranks an asset by an integer rank and by an AssetRank category.
 */
package uniffi.gemstone

data class AssetScore (
    val `rank`: kotlin.Int, 
    val `rankType`: AssetRank
) {
    companion object
}
