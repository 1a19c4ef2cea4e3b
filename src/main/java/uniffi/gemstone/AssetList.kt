/*
 * Identifies a named asset list and how many entries it holds.
 */
package uniffi.gemstone

data class AssetList (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `count`: kotlin.UInt
) {
    companion object
}
