/*
 * The balance held for an asset id, together with whether the asset is active.
 */
package uniffi.gemstone

data class AssetBalance (
    val `assetId`: kotlin.String, 
    val `balance`: Balance, 
    val `isActive`: kotlin.Boolean
) {
    companion object
}
