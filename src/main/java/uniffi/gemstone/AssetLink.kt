/*
 * A named link for an asset, with the URL given as a string.
 */
package uniffi.gemstone

data class AssetLink (
    val `name`: kotlin.String, 
    val `url`: kotlin.String
) {
    companion object
}
