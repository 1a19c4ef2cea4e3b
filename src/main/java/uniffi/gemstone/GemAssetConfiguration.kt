/*
 * Holds two nullable flags for whether an asset is enabled or pinned.
 */
package uniffi.gemstone

data class GemAssetConfiguration (
    val isEnabled: kotlin.Boolean?, 
    val isPinned: kotlin.Boolean?
) {
    companion object
}
