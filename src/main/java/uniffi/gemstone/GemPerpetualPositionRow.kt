/*
 * Holds an id and asset id alongside the asset item row shown for them.
 */
package uniffi.gemstone

data class GemPerpetualPositionRow(
    val id: String, 
    val assetId: String, 
    val row: GemAssetItemRow
) {
    companion object
}
