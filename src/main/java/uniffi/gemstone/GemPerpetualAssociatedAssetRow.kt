/*
 * Pairs an asset with the item row used to display it.
 */
package uniffi.gemstone

data class GemPerpetualAssociatedAssetRow(
    val asset: Asset,
    val row: GemAssetItemRow
) {
    companion object
}
