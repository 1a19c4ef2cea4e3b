/*
 * One section of asset ids, tagged by its kind.
 */
package uniffi.gemstone

data class GemAssetSection (
    val `kind`: GemAssetSectionKind, 
    val `assetIds`: List<AssetId>
) {
    companion object
}
