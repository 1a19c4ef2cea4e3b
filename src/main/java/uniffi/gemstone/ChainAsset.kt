/*
 * Pairs an asset with a network name string.
 */
package uniffi.gemstone

data class ChainAsset (
    val `asset`: Asset, 
    val `networkName`: kotlin.String
) {
    companion object
}
