/*
 * Pairs one menu action with the icon shown for it.
 */
package uniffi.gemstone

data class GemAssetMenuRow (
    val action: GemAssetMenuAction, 
    val icon: GemAssetMenuIcon
) {
    companion object
}
