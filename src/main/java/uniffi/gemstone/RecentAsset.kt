/*
 * Pairs an asset with a createdAt Long; data-class equality compares both fields.
 */
package uniffi.gemstone

data class RecentAsset (
    val `asset`: Asset, 
    val `createdAt`: kotlin.Long
) {
    companion object
}
