/*
 * An asset with its properties and score, and a price if one is known.
 */
package uniffi.gemstone

data class AssetBasic (
    val `asset`: Asset, 
    val `properties`: AssetProperties, 
    val `score`: AssetScore, 
    val `price`: Price?
) {
    companion object
}
