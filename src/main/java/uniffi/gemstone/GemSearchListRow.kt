/*
 * Immutable row holding an AssetList together with its subtitle and image URL strings.
 */
package uniffi.gemstone

data class GemSearchListRow (
    val `list`: AssetList, 
    val `subtitle`: kotlin.String, 
    val `imageUrl`: kotlin.String
) {
    
    companion object
}
