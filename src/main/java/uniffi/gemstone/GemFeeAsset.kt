/*
 * Groups an asset with its balance, optional price and display row.
 */
package uniffi.gemstone

data class GemFeeAsset (
    val `asset`: Asset, 
    val `balance`: GemAssetBalance, 
    val `price`: AssetPrice?, 
    val `row`: GemAssetItemRow
) {
    companion object
}
