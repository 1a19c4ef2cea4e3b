/*
 * Immutable value grouping an asset with its icon, title, optional subtitle symbol and network
 * names.
 */
package uniffi.gemstone

data class GemAssetText (
    val `asset`: Asset, 
    val `icon`: GemAssetIcon, 
    val `title`: kotlin.String, 
    val `subtitleSymbol`: kotlin.String?, 
    val `networkName`: kotlin.String, 
    val `networkFullName`: kotlin.String
) {
    companion object
}
